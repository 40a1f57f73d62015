/*
 * Menu screen whose buttons each open another activity, some with an integer TYPE extra. The team
 * button first checks authority: onViewClicked sends isHasAuthorityRelease and shows a loading
 * dialog. isHasAuthority then takes the resulting BaseBean, hides the dialog, and either opens
 * TeamManageActivity or offers BuyToolsActivity in a TishiDialog. initData only switches to the
 * content view, since nothing is loaded up front.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.JingZhunPresenter;
import com.pelviza.wxkym.ui.VideoXuexiActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.CustomerServiceActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataSettingActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.ShareSelectActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.TeamManageActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.activity.me.WebViewActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;

public class JingZhunFragment extends BaseFragmentV4<JingZhunPresenter> {


    Unbinder unbinder;


    public static JingZhunFragment newInstance() {
        JingZhunFragment fragment = new JingZhunFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        onShowContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jingzhun;
    }

    @Override
    public JingZhunPresenter newP() {
        return new JingZhunPresenter();
    }


    /**
     * Clicks on all seven listed ids arrive here and are told apart by view id.
     */
    @OnClick({R.id.tv_menu11, R.id.ll_share, R.id.ll_data, R.id.ll_team, R.id.tv_product_introduce, R.id.tv_setting, R.id.tv_online_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu11:
                // Each case uses its own Intent name (intent, intent1, intent2) because all cases
                // of a switch share one scope, so reusing a name would not compile.
                Intent intent = new Intent(getActivity(), VideoXuexiActivity.class);
                intent.putExtra("TYPE", 4);
                startActivity(intent);
                break;
            case R.id.ll_share:
                startActivity(new Intent(getActivity(), ShareSelectActivity.class));
                break;
            case R.id.ll_data:
                Intent intent2 = new Intent(getActivity(), DataActivity.class);
                intent2.putExtra("TYPE", 3);
                startActivity(intent2);
                break;
            case R.id.ll_team:
                // The loading dialog stays up until isHasAuthority calls disarmLoadingDialog.
                getP().isHasAuthorityRelease();
                showLoadingDialog();

                break;
            case R.id.tv_product_introduce:
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("TYPE", 3);
                startActivity(intent1);
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), DataSettingActivity.class));
                break;
            case R.id.tv_online_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
        }
    }

    /**
     * The loading dialog is dismissed first so it closes on both outcomes. Code 200 counts as
     * permission granted; any other code shows the membership prompt.
     */
    public void isHasAuthority(BaseBean baseBean) {
        disarmLoadingDialog();
        if (baseBean.getCode() == 200) {
            startActivity(new Intent(getActivity(), TeamManageActivity.class));
        } else {
            final TishiDialog dialog = new TishiDialog(getActivity(), "你还不是会员。该功能为会员专属功能。赶快去开通。建立你的团队协作。", false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onOpen() {
                    // The prompt is dismissed before BuyToolsActivity starts, so it is gone when
                    // the user comes back.
                    dialog.dismiss();
                    Intent intent2 = new Intent(getActivity(), BuyToolsActivity.class);
                    intent2.putExtra("TYPE", 3);
                    startActivity(intent2);
                }

                @Override
                public void onFree() {

                }
            });
            dialog.show();
        }
    }
}
