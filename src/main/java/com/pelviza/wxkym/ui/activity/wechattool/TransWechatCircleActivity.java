/*
 * Screen for the forwarding task. When the go button is pressed and both the floating-window and
 * accessibility checks pass, it requests tool number 8, and getNumberSuccess handles the reply. A
 * code-200 reply for a VIP user stores the run settings in Hawk and starts the launch intent for
 * com.tencent.mm. A non-VIP user gets a dialog offering a free run or the purchase screen, and any
 * other code shows the reply's message. No request is sent at start-up, so every reply takes the
 * same path.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.presenter.wechattool.TransWechatPresenter;
import com.pelviza.wxkym.ui.OpenRootActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.CheckPermissionUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

public class TransWechatCircleActivity extends BaseActivity<TransWechatPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.cb_box)
    CheckBox cbBox;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("转发朋友圈");
        tvHint.setText(Html.fromHtml("<font color=#666666>1.在朋友圈界面找到需要转发的内容,</font><font color=#f52020>默认转发界面的第一条</font><font color=#666666>,支持图片、视频转发。</font>"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_wechatcircle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public TransWechatPresenter newP() {
        return new TransWechatPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_go:
                // If either check fails, the user is sent to OpenRootActivity and the presenter is
                // not called.
                if (CheckPermissionUtil.checkFloatPermission(this) && CheckPermissionUtil.isAccessibilitySettingsOn(this)) {
                    getP().doGetToolNumber(8);
                } else {
                    startActivity(new Intent(this, OpenRootActivity.class));
                }
                break;
        }
    }

    /**
     * The loading dialog is dismissed before any branch, so it closes on success, on the dialog
     * path and on an error code alike.
     */
    public void getNumberSuccess(ToolNumResponse response) {
        disarmLoadingDialog();
        if (response.getCode() == 200) {
            if (response.getData().getIsVip() == 1) {
                Hawk.put("free_count", response.getData().getCount());
                // Stores the returned count, do_type trans_circle and is_finish reset to false
                // just before starting the launch intent.
                Hawk.put("do_type", "trans_circle");
                Hawk.put("is_finish", false);

                Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                startActivity(intent);
            } else {
                // A count of 0 passes isCanFree false to TishiDialog, and any other count passes
                // true. For example, a count of 1 gives true.
                boolean isCanFree = response.getData().getCount() == 0 ? false : true;
                String message = response.getData().getMessage();
                TishiDialog dialog = new TishiDialog(this, message, isCanFree);
                dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                    @Override
                    public void onFree() {
                        dialog.dismiss();
                        Hawk.put("free_count", response.getData().getCount());
                        // The free path writes the same three keys and values as the VIP path.
                        // Unlike the black-fans screen, it stores no signature and no group name.
                        Hawk.put("do_type", "trans_circle");
                        Hawk.put("is_finish", false);

                        Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                        startActivity(intent);
                    }

                    @Override
                    public void onOpen() {
                        dialog.dismiss();
                        Intent intent = new Intent(TransWechatCircleActivity.this, BuyToolsActivity.class);
                        // The purchase screen gets extra TYPE 1, the same value the black-fans
                        // screen passes.
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }
}
