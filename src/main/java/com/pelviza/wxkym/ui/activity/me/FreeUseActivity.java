/*
 * Redeems exchange codes. The exchange tap sends a non-empty code to FreeUsePresenter's
 * doExchange, and the reply in exchangeSuccess either finishes the screen or shows the server's
 * message. The help link calls doGetExchangeCode, and howExchange turns that reply into a dialog
 * or a toast. Neither request shows a loading dialog.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.GetExchangeResponse;
import com.pelviza.wxkym.presenter.me.FreeUsePresenter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.CodeHintDialog;

/**
 * Free use through an exchange code, opened from the me tab. The server decides whether a code is
 * good; the link below the form asks it how to get one and shows the answer in CodeHintDialog.
 */
public class FreeUseActivity extends BaseActivity<FreeUsePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_use;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("免费使用");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public FreeUsePresenter newP() {
        return new FreeUsePresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_exchange, R.id.btn_how})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_exchange:
                // Only an empty field is refused; spaces pass and are sent unchanged.
                if (etCode.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入兑换码");
                    return;
                }
                getP().doExchange(etCode.getText().toString());
                break;
            case R.id.btn_how:
                // Needs no input; the help text is requested from the server on every tap.
                getP().doGetExchangeCode();
                break;
        }
    }

    /**
     * Code 200 means the code was taken; otherwise the server's reason is shown and the code stays
     * in the field.
     */
    public void exchangeSuccess(BaseBean response) {
        if (response.getCode() == 200) {
            ToastUtil.showToast(this, "兑换成功");
            finish();
        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    public void howExchange(GetExchangeResponse response) {
        // getData is read only on 200, and the dialog shows its content text as the server sent
        // it.
        if (response.getCode() == 200) {
            new CodeHintDialog(this, response.getData().getContent()).show();
        } else {
            // A failed help request only shows a toast and leaves the form unchanged.
            ToastUtil.showToast(this, response.getMessage());
        }
    }
}
