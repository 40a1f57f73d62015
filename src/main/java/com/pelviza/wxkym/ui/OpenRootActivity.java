/*
 * Shows two rows, one for the floating-window permission and one for the accessibility service,
 * each with a state text. onResume reads both states from CheckPermissionUtil and showState draws
 * them. onViewClicked sends the user to the matching system page only while that setting is off.
 */
package com.pelviza.wxkym.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.CheckPermissionUtil;

/**
 * The guide to the two settings every chat tool needs: the floating-window permission and this
 * app's accessibility service. Each row tells whether its setting is on and opens its settings
 * page while it is off; the rows are checked again whenever the user comes back.
 */
public class OpenRootActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_float_state)
    TextView tvFloatState;
    @BindView(R.id.tv_accessibility_state)
    TextView tvAccessibilityState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_root;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("开启权限");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState(tvFloatState, CheckPermissionUtil.checkFloatPermission(this));
        showState(tvAccessibilityState, CheckPermissionUtil.isAccessibilitySettingsOn(this));
    }

    private void showState(TextView textView, boolean on) {
        // On uses gray_txt and off uses red, so a setting still to be switched on stands out.
        textView.setText(on ? "已开启" : "去开启");
        textView.setTextColor(ContextCompat.getColor(this, on ? R.color.gray_txt : R.color.red));
    }

    @OnClick({R.id.tv_back, R.id.ll_float, R.id.ll_accessibility})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_float:
                // The state is read again at click time instead of trusting the label; a tap on a
                // row whose setting is already on does nothing.
                if (!CheckPermissionUtil.checkFloatPermission(this)) {
                    // The package: URI points the overlay settings page at this app.
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }
                break;
            case R.id.ll_accessibility:
                if (!CheckPermissionUtil.isAccessibilitySettingsOn(this)) {
                    // This opens the general accessibility list; the user has to find this app's
                    // service there.
                    startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
                break;
        }
    }

    @Override
    public Object newP() {
        // No presenter, so nothing on this screen talks to the server.
        return null;
    }
}
