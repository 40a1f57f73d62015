/*
 * Drives the chat-app leads tab. A tap on any of the five entries stores its target screen, shows
 * a loading dialog and sends a permission request made of an operation code and a card type.
 * doAuth then closes the dialog and either opens the stored screen or shows the refusal with a
 * purchase offer.
 */
package com.pelviza.wxkym.ui.fragment.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.presenter.wechattool.WechatKeyuanPresenter;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.ConnectionsCenterActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.KeepTopActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.UploadInfoActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.UploadMingpianActivity;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.WechatAddGroupActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;

/**
 * 微信客源: the personal cards, the groups, publishing either, and pinning. Every entry first asks
 * the server for the operation permission; doAuth opens the tapped entry or offers the membership.
 */
public class WechatFragment extends BaseFragmentV4<WechatKeyuanPresenter> {

    /**
     * Operation sent as the permission request's type: browsing a list, publishing, pinning.
     */
    private static final int FEATURE_LOOK = 1;
    /**
     * Used by both publish buttons; the card type argument tells the two apart.
     */
    private static final int FEATURE_PUBLISH = 2;
    private static final int FEATURE_TOP = 3;

    /**
     * The screen of the entry whose permission request is running. doAuth opens it on code 200.
     */
    private Class<?> pendingActivity;

    public static WechatFragment newInstance() {
        WechatFragment fragment = new WechatFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing is fetched until an entry is tapped.
        onShowContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wechat;
    }

    @Override
    public WechatKeyuanPresenter newP() {
        return new WechatKeyuanPresenter();
    }

    /**
     * The second argument is the card type the entry works on: 1 personal cards, 2 groups.
     */
    @OnClick({R.id.ll_renmai, R.id.ll_group, R.id.btn_publish_card, R.id.btn_publish_group, R.id.btn_keep_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_renmai:
                checkPremission(ConnectionsCenterActivity.class, FEATURE_LOOK, 1);
                break;
            case R.id.ll_group:
                // Example: tapping the groups list sends (FEATURE_LOOK = 1, card type 2) and, on
                // code 200, opens WechatAddGroupActivity.
                checkPremission(WechatAddGroupActivity.class, FEATURE_LOOK, 2);
                break;
            case R.id.btn_publish_card:
                checkPremission(UploadMingpianActivity.class, FEATURE_PUBLISH, 1);
                break;
            case R.id.btn_publish_group:
                checkPremission(UploadInfoActivity.class, FEATURE_PUBLISH, 2);
                break;
            case R.id.btn_keep_top:
                // Pinning always sends card type 1.
                checkPremission(KeepTopActivity.class, FEATURE_TOP, 1);
                break;
        }
    }

    /**
     * The answer arrives in doAuth, which closes this loading dialog.
     */
    private void checkPremission(Class<?> activity, int featureType, int cardType) {
        // Set before the request so doAuth knows where to go. If another entry is tapped before
        // the answer, this value is overwritten.
        pendingActivity = activity;
        showLoadingDialog();
        getP().doAuthPremission(featureType, cardType);
    }

    /**
     * Code 200 opens the tapped entry; any other code shows the server's message and offers the
     * purchase screen of the chat-app leads membership (TYPE 4).
     */
    public void doAuth(BaseBean baseBean) {
        // Closed before branching, so both outcomes leave no loading dialog open.
        disarmLoadingDialog();
        if (baseBean.getCode() == 200) {
            // pendingActivity is not cleared afterwards; it keeps naming the last entry until the
            // next tap.
            startActivity(new Intent(getActivity(), pendingActivity));
        } else {
            final TishiDialog dialog = new TishiDialog(getActivity(), baseBean.getMessage(), false);
            dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), BuyToolsActivity.class);
                    intent.putExtra("TYPE", 4);
                    startActivity(intent);
                }

                @Override
                public void onFree() {

                }
            });
            dialog.show();
        }
    }
}
