package com.pelviza.wxkym.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.presenter.me.BindInfoPhonePresenter;
import com.pelviza.wxkym.ui.activity.login.InputCodeActivity;
import com.pelviza.wxkym.utils.Md5StringUtil;
import com.pelviza.wxkym.utils.TimeUtil;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Binds a phone number to the profile, opened from the profile editor's phone row. It sends the
 * SMS code to the typed number, then InputCodeActivity takes the code and binds; its result code
 * says whether the binding went through.
 */
public class BindInfoPhoneActivity extends BaseActivity<BindInfoPhonePresenter> {
    private static final int REQUEST_INPUT_CODE = 100;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * The number the last code went to; InputCodeActivity binds this one even if the field has
     * been edited since.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_info_phone;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("绑定手机号");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public BindInfoPhonePresenter newP() {
        return new BindInfoPhonePresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_send_code:
                if (etPhone.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                phone = etPhone.getText().toString();
                showLoadingDialog();
                // The send-code call takes the number, a time string and the number's digest, as
                // the login screens send it.
                getP().sendCode(phone, "" + TimeUtil.getTime(), Md5StringUtil.getEncrypt(phone));
                break;
        }
    }

    /**
     * Once the code is on its way the code entry screen opens for that number.
     */
    public void onSendCode(boolean isSuccess) {
        disarmLoadingDialog();
        if (isSuccess) {
            ToastUtil.showToast(this, "正在发送验证码");
            Intent intent = new Intent(this, InputCodeActivity.class);
            intent.putExtra(InputCodeActivity.EXTRA_PHONE, phone);
            startActivityForResult(intent, REQUEST_INPUT_CODE);
        } else {
            ToastUtil.showToast(this, "验证码发送失败");
        }
    }

    /**
     * The presenter's own binding answers here: a success closes the screen.
     */
    public void onBindPhone(boolean isSuccess) {
        disarmLoadingDialog();
        if (isSuccess) {
            ToastUtil.showToast(this, getString(R.string.bind_success));
            finish();
        } else {
            ToastUtil.showToast(this, "绑定失败");
        }
    }

    /**
     * InputCodeActivity has already shown its success toast, so a bound number only closes this
     * screen and the profile editor reloads on return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INPUT_CODE) {
            if (resultCode == InputCodeActivity.RESULT_CODE_BIND_SUCCESS) {
                finish();
            } else if (resultCode == InputCodeActivity.RESULT_CODE_BIND_FAIL) {
                ToastUtil.showToast(this, "绑定失败");
            }
        }
    }
}
