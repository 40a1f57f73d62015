/*
 * Lets the user change one member's remark and phone. initView fills the form from the member
 * passed in the intent, and the buttons send either a code request or the update through the
 * presenter. Both replies come back to updateSuccess. The pending field, set just before each
 * request, decides whether a success starts the 60-second resend countdown or posts the reload
 * event and closes the screen. The countdown is kept in timer so onDestroy can stop it.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.event.ThirdLoginEvent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.UpdateMemberPresenter;
import com.pelviza.wxkym.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one team member (the "BEAN" extra from TeamMemberAdapter): its remark and its phone,
 * confirmed by an SMS code sent to that phone. Saving closes the screen and asks the member list
 * to reload.
 */
public class UpdateMemberActivity extends BaseActivity<UpdateMemberPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;
    private TeamMemberResponse.DataBean bean;
    private CountDownTimer timer;
    /**
     * Both requests answer in updateSuccess, so this tells which one is pending: 1 the code, 2 the
     * update.
     */
    private int pending = 0;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("编辑成员");
        // The extra must be present. Without it bean is null and the next line throws.
        bean = (TeamMemberResponse.DataBean) getIntent().getSerializableExtra("BEAN");
        etRemark.setText(bean.getRemark());
        etPhone.setText(bean.getPhone());
    }

    @Override
    public UpdateMemberPresenter newP() {
        return new UpdateMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_member;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick({R.id.tv_back, R.id.btn_send_code, R.id.btn_save})
    public void onViewClicked(View view) {
        // The phone is read before the switch, so even the back button reads it. Both request
        // branches reject an empty phone before anything is sent.
        String phone = etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_send_code:
                if (phone.equals("")) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                // No loading dialog is shown for the code request, which is why updateSuccess
                // closes the dialog only when pending is 2.
                pending = 1;
                getP().sendCode(phone);
                break;
            case R.id.btn_save:
                if (phone.equals("")) {
                    ToastUtil.showToast(this, "请输入手机号码");
                    return;
                }
                pending = 2;
                // The remark and the code are sent as typed, empty or not; only the phone is
                // checked here.
                getP().doUpdateMember(bean.getMemberId(), phone, etRemark.getText().toString(), etCode.getText().toString());
                showLoadingDialog();
                break;
        }
    }

    /**
     * Reply to the code request (a 60-second resend cooldown on 200) or to the update (the list
     * is told to reload and the screen closes on 200). Other codes show the server's message.
     */
    public void updateSuccess(BaseBean baseBean) {
        // The dialog is closed before the code check, so a failed update does not leave it open.
        if (pending == 2) {
            disarmLoadingDialog();
        }
        if (baseBean.getCode() != 200) {
            ToastUtil.showToast(this, baseBean.getMessage());
            return;
        }
        if (pending == 1) {
            ToastUtil.showToast(this, "正在发送验证码");
            // l is the number of milliseconds left, and l / 1000 drops the fraction. For example,
            // 42500 ms left shows as 42 seconds.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    btnSendCode.setText("再次发送(" + l / 1000 + ")秒");
                    btnSendCode.setBackgroundResource(R.drawable.bg_gray_round);
                    btnSendCode.setTextColor(ContextCompat.getColor(UpdateMemberActivity.this, R.color.gray_txt));
                    // The button is made unclickable on every tick, so it stays locked until
                    // onFinish restores it.
                    btnSendCode.setClickable(false);
                }

                @Override
                public void onFinish() {
                    btnSendCode.setText("发送验证码");
                    btnSendCode.setBackgroundResource(R.drawable.bg_btn_common);
                    btnSendCode.setTextColor(ContextCompat.getColor(UpdateMemberActivity.this, R.color.black_txt));
                    btnSendCode.setClickable(true);
                }
            }.start();
        } else if (pending == 2) {
            ToastUtil.showToast(this, "修改成功");
            // TeamMemberFragment reloads on code "25" (and again when it resumes).
            EventBus.getDefault().post(new ThirdLoginEvent("25"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from changing the button after the screen has gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
