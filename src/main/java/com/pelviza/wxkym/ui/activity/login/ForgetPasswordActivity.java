/*
 * Lets a user reset the password with a phone number and a texted verification code. The send-code
 * button asks the presenter for a code, and its reply in sendSuccess starts a 60 second countdown
 * that keeps the button disabled. The reset button checks the four fields in order and sends the
 * phone, code and new password to the presenter; its reply in setPasSuccess closes the screen on
 * success. sendSuccess and onDestroy share the timer field, so a running countdown is cancelled
 * along with the activity.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ForgetPasResponse;
import com.pelviza.wxkym.presenter.login.ForgetPasswordPresenter;
import com.pelviza.wxkym.utils.Md5StringUtil;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.TimeUtil;
import com.pelviza.wxkym.utils.ToastUtil;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> {

    @BindView(R.id.et_acount)
    EditText etAcount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowContent();

        PicUtils.loadCircleImage(this, R.mipmap.logo, 0, 0, ivLogo);
    }

    @Override
    public ForgetPasswordPresenter newP() {
        return new ForgetPasswordPresenter();
    }

    public void sendSuccess(BaseBean data) {
        if (data.getCode() == 200) {
            Toast.makeText(this, "正在发送验证码", Toast.LENGTH_SHORT).show();
            // The timer runs 60000 ms in 1000 ms steps: the button counts down about once a second
            // and is restored when the minute is up. A reply other than 200 starts no timer and
            // leaves the button clickable.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining time in milliseconds, and integer division drops the
                    // remainder, so 59400 shows as 59.
                    btnSendCode.setText("再次发送(" + l / 1000 + ")秒");
                    btnSendCode.setBackgroundResource(R.drawable.bg_gray_round);
                    btnSendCode.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.gray_txt));
                    btnSendCode.setClickable(false);
                }

                @Override
                public void onFinish() {
                    btnSendCode.setText("发送验证码");
                    btnSendCode.setBackgroundResource(R.drawable.bg_btn_common);
                    btnSendCode.setTextColor(ContextCompat.getColor(ForgetPasswordActivity.this, R.color.black_txt));
                    btnSendCode.setClickable(true);
                }
            }.start();

        }
    }

    @OnClick({R.id.btn_register, R.id.btn_send_code})
    public void onViewClicked(View view) {
        // Read for both buttons, since each needs the phone number.
        String phone = etAcount.getText().toString();
        switch (view.getId()) {
            case R.id.btn_register:
                // Only an exactly empty string is refused; spaces pass these checks.
                if (phone.equals("")) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                String code = etCode.getText().toString();
                if (code.equals("")) {
                    ToastUtil.showToast(this, "请输入验证码");
                    return;
                }
                String password = etPassword.getText().toString();
                if (password.equals("")) {
                    ToastUtil.showToast(this, "请输入密码");
                    return;
                }
                String passwordAgain = etPasswordAgain.getText().toString();
                if (passwordAgain.equals("")) {
                    ToastUtil.showToast(this, "请再次输入密码");
                    return;
                }
                // The mismatch hint stays visible until a later attempt gets past this check.
                if (!password.equals(passwordAgain)) {
                    tvHint.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(this, "两次输入密码不一致");
                    return;
                }
                tvHint.setVisibility(View.GONE);
                getP().doForgetPas(phone, code, password);
                break;
            case R.id.btn_send_code:
                if (phone.equals("")) {
                    ToastUtil.showToast(ForgetPasswordActivity.this, "请输入手机号码");
                    return;
                }
                // The time is turned into a string with "" +, and the third argument is computed
                // from the phone number alone.
                getP().goGetPhoneCode(phone, "" + TimeUtil.getTime(), Md5StringUtil.getEncrypt(phone));
                break;
        }
    }

    public void setPasSuccess(ForgetPasResponse data) {
        if (data.getCode() == 200) {
            ToastUtil.showToast(this, "修改成功");
            finish();
        } else {
            // On failure the screen stays open and shows the server's message.
            ToastUtil.showToast(this, data.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null until a code has been sent successfully. Cancelling it stops ticks
        // from touching the button after the activity is gone.
        if (timer != null) timer.cancel();
    }
}
