/*
 * Runs the promotion screen. It shows the user's own invite code from SPUtil and sends each share
 * or copy tap to ExtendEarnPresenter with a type constant. When the reply arrives, it either
 * passes the text to ShareWeixinUtil or puts it on the clipboard. The bind form sends the entered
 * code through doBindInvate, and doBindSuccess reports the server's answer. Neither request shows
 * a loading dialog, and results come back only through these two public callbacks.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.presenter.me.ExtendEarnPresenter;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ShareWeixinUtil;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Promotion, opened from the earnings hub. The promotion text is fetched for each share and goes
 * to a WeChat chat, the Moments or the clipboard; the form below binds the inviter's code.
 */
public class ExtendEarnActivity extends BaseActivity<ExtendEarnPresenter> {
    /**
     * doCopyShare hands the type back with the text: 0 and 1 are ShareWeixinUtil's chat and
     * Moments scenes, 2 copies.
     */
    private static final int SHARE_WECHAT = 0;
    private static final int SHARE_CIRCLE = 1;
    /**
     * Any type other than these three reaches doShareSuccess and does nothing after a good reply,
     * since its switch has no default.
     */
    private static final int SHARE_COPY = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invate_code)
    TextView tvInvateCode;
    @BindView(R.id.et_invate_code)
    EditText etInvateCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_extend_earn;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("推广赚钱");
        // Reads the stored code with an empty default, so the view is blank if none has been
        // saved. It is read once here and is not refreshed after a bind.
        tvInvateCode.setText((String) SPUtil.get(this, Constants.INVATE_CODE, ""));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ExtendEarnPresenter newP() {
        return new ExtendEarnPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_share_wechat, R.id.btn_share_circle, R.id.btn_copy, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_share_wechat:
                getP().doCopyShare(SHARE_WECHAT);
                break;
            case R.id.btn_share_circle:
                getP().doCopyShare(SHARE_CIRCLE);
                break;
            case R.id.btn_copy:
                getP().doCopyShare(SHARE_COPY);
                break;
            case R.id.btn_bind:
                // Only an empty field is refused; whitespace is sent as typed.
                if (etInvateCode.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入邀请码");
                    return;
                }
                getP().doBindInvate(etInvateCode.getText().toString());
                break;
        }
    }

    public void doShareSuccess(ShareResponse response, int type) {
        // Any code other than 200 shows the server's message and skips the share, so getData is
        // read only on success.
        if (response.getCode() != 200) {
            ToastUtil.showToast(this, response.getMessage());
            return;
        }
        String content = response.getData().getContent();
        switch (type) {
            case SHARE_WECHAT:
            case SHARE_CIRCLE:
                ShareWeixinUtil.getInstance().shareTextToWx(this, content, type);
                break;
            case SHARE_COPY:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Replaces whatever was on the clipboard before.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
                ToastUtil.showToast(this, "复制成功");
                break;
        }
    }

    public void doBindSuccess(BaseBean response) {
        // Only 200 counts as bound. Either way, the field keeps what was typed and the screen
        // stays open.
        if (response.getCode() == 200) {
            ToastUtil.showToast(this, "绑定成功");
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }
}
