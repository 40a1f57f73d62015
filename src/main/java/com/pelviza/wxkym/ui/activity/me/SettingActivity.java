/*
 * Settings screen: it requests the latest version in initView, and doGetVersionSuccess stores the
 * update details that the version row later uses to show an UpdateDialog or a toast. The other
 * rows open feedback, about-us or WebViewActivity screens. Logout overwrites the stored token and
 * returns to login selection without a server call. Account cancellation asks for confirmation,
 * calls the presenter's getLogout, and the presenter then calls logoutSuccess for the same screen
 * reset.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.VersionResponse;
import com.pelviza.wxkym.presenter.me.SettingPresenter;
import com.pelviza.wxkym.ui.activity.login.LoginSelectActivity;
import com.pelviza.wxkym.utils.ActivityColletor;
import com.pelviza.wxkym.utils.HelperUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;
import com.pelviza.wxkym.weight.dialog.UpdateDialog;

public class SettingActivity extends BaseActivity<SettingPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_sug)
    LinearLayout llSug;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.btn_exit)
    TextView btnExit;
    @BindView(R.id.iv_isUpdate)
    ImageView ivIsUpdate;
    /**
     * url, vision, content and isForceUpdate are filled only when doGetVersionSuccess finds an
     * update, and are read when the version row is tapped.
     */
    private String url = "";
    /**
     * Stays false until a version reply counts as an update, so tapping the row before the reply
     * arrives shows the up-to-date toast.
     */
    private boolean isUpdate;
    private String vision = "";
    private String content = "";
    private int isForceUpdate = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("设置");
        // Fired on every screen start so the version row reflects the server's answer rather than
        // a saved one.
        getP().doGetVersion();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    @OnClick({R.id.btn_zhuxiao, R.id.iv_back, R.id.ll_sug, R.id.ll_version
            , R.id.ll_about_us, R.id.ll_xieyi, R.id.btn_exit, R.id.ll_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_sug:
                Intent intent = new Intent(this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_about_us:
                Intent intent2 = new Intent(this, AboutUsActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_version: //检查更新
                // Reuses the details stored by doGetVersionSuccess, so no second request is made
                // here.
                if (isUpdate) {
                    UpdateDialog dialog = UpdateDialog.newInstance(content, isForceUpdate, url, vision);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                } else {
                    ToastUtil.showToast(this, "当前是最新版本");
                }
                break;
            case R.id.ll_xieyi:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                // The agreement and privacy rows open the same activity and differ only in this
                // extra: 2 here, 4 for ll_yinsi.
                intent1.putExtra("TYPE", 2);
                startActivity(intent1);
                break;
            case R.id.ll_yinsi:
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("TYPE", 4);
                startActivity(privacyIntent);
                break;
            case R.id.btn_exit:
                // The token entry is overwritten before the tracked screens are closed, and login
                // selection is started after that call.
                SPUtil.put(this, Constants.TOKEN_KEY, "");
                ActivityColletor.finish();
                Intent loginIntent = new Intent(SettingActivity.this, LoginSelectActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.btn_zhuxiao:
                // The dialog is referenced inside its own listener, so the variable must stay
                // effectively final.
                CommonHintDialog hintDialog = new CommonHintDialog(this, "确定要注销账户吗?");
                hintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                    @Override
                    public void comfirm() {
                        // The request carries the token; getLogout clears it and closes the
                        // screens when the reply comes.
                        getP().getLogout();
                        hintDialog.dismiss();
                    }
                });
                hintDialog.show();
                break;
        }
    }

    /**
     * The account is cancelled: tracked screens are closed before the login selection opens.
     */
    public void logoutSuccess() {
        ActivityColletor.finish();
        Intent loginIntent = new Intent(SettingActivity.this, LoginSelectActivity.class);
        startActivity(loginIntent);
    }

    public void doGetVersionSuccess(VersionResponse response) {
        // Only a result of exactly 1 counts as an update; any other result shows the installed
        // version name and hides the marker.
        if (HelperUtils.compareVersion(response.getData().getVersion(), HelperUtils.getAppVersionName(this)) == 1) {
            isUpdate = true;
            url = response.getData().getDownUrl();
            vision = response.getData().getVersion();
            content = response.getData().getUpdateMessage();
            isForceUpdate = response.getData().getIsForceUpdate();
            // In the update case the row shows the server's version in red with the marker
            // visible, replacing the installed version name.
            tvVersion.setText(response.getData().getVersion());
            tvVersion.setTextColor(getResources().getColor(R.color.red));
            ivIsUpdate.setVisibility(View.VISIBLE);
        } else {
            // isUpdate and the stored details are not changed on this branch, so they keep
            // whatever an earlier reply set.
            tvVersion.setText(HelperUtils.getAppVersionName(this));
            ivIsUpdate.setVisibility(View.GONE);
        }
    }
}
