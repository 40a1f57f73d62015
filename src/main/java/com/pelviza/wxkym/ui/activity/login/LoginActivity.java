/*
 * Reads the phone and password, rejects either one with a toast when it is empty, and passes both
 * with TYPE_PHONE to the presenter's login request. The reply comes back to doLoginSuccess. On 200
 * the token is stored under Constants.TOKEN_KEY and the main screen opens. Otherwise the form
 * keeps what was typed. The forget button only opens ForgetPasswordActivity.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.presenter.login.LoginPresenter;
import com.pelviza.wxkym.ui.MainActivity;
import com.pelviza.wxkym.utils.ActivityColletor;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Phone and password login, opened from LoginSelectActivity. A link leads to the password reset
 * screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> {

    /**
     * Echoed back by the presenter in doLoginSuccess; never sent to the server.
     */
    private static final int TYPE_PHONE = 2;

    @BindView(R.id.et_acount)
    EditText etAcount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Unlike the other screens, this one does not show the toolbar. The logo is loaded as a
        // circle, with 0 for both fallback pictures.
        onShowContent();

        PicUtils.loadCircleImage(this, R.mipmap.logo, 0, 0, ivLogo);
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @OnClick({R.id.btn_login, R.id.btn_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks stop at the first empty field, so only one toast appears.
            case R.id.btn_login:
                String phone = etAcount.getText().toString();
                if (phone.equals("")) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                String password = etPassword.getText().toString();
                if (password.equals("")) {
                    ToastUtil.showToast(this, "请输入密码");
                    return;
                }
                // No loading dialog is shown, and the button stays active while the request runs.
                getP().doLogin(phone, password, TYPE_PHONE);
                break;
            case R.id.btn_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    /**
     * On code 200 the token is stored for MyApp's request header, the login screens below are
     * closed and MainActivity opens. Otherwise the server's message is shown and the form is kept.
     */
    public void doLoginSuccess(LoginResponse response, int type) {
        if (response.getCode() == 200) {
            // The token is saved before ActivityColletor.finish runs and the new screen starts, so
            // it is already stored for any request those screens make.
            SPUtil.put(this, Constants.TOKEN_KEY, response.getData().getToken());
            ActivityColletor.finish();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            // The server's message is shown as received, with no local text in its place.
            ToastUtil.showToast(this, response.getMessage());
        }
    }
}
