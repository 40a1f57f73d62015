/*
 * Shows customer-service contact details. initView sets the toolbar title and asks the presenter
 * for the data. getDataSuccess then stores the returned WeChat number or switches to the error
 * state. Tapping the WeChat text copies the stored number to the clipboard, shows a toast and
 * opens WeChat when a launch intent for it exists.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.CustomerServiceResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.CustomerServicePresenter;
import com.pelviza.wxkym.utils.ToastUtil;

public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Empty until a successful response arrives, so a tap before then copies an empty string.
     */
    private String wechatStr = "";

    @Override
    protected void initView() {
        onShowToolbar();
        tvTitle.setText("联系客服");

        getP().doGetCustomerService();
    }

    @Override
    public CustomerServicePresenter newP() {
        return new CustomerServicePresenter();
    }

    public void getDataSuccess(CustomerServiceResponse customerServiceResponse) {
        if (customerServiceResponse.getCode() == 200) {
            onShowContent();
            wechatStr = customerServiceResponse.getData().getWechatNo();
        } else {
            // Any non-200 code shows the error state and leaves wechatStr unchanged.
            onShowError();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Any exception thrown while reaching the clipboard is caught and reported as false instead of
     * propagating.
     */
    private boolean copy(String label) {
        try {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", label));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_wechat:
                copy(wechatStr);
                // The toast and the WeChat launch follow regardless of what copy returned.
                ToastUtil.showToast(this, "已复制到剪切板，请粘贴");

                // getLaunchIntentForPackage looks up the launcher activity of the WeChat package
                // by its package name.
                PackageManager packageManager = this.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                // No launch intent when WeChat is not installed
                if (intent != null) {
                    startActivity(intent);
                }

                break;
        }
    }
}
