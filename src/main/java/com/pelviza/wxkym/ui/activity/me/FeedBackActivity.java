/*
 * Sends user feedback. The submit tap checks that the content field is not empty, shows a loading
 * dialog and passes content and phone to FeedBackPresten, which answers through onFeedBack. That
 * callback always dismisses the dialog and finishes only on success, so on failure the typed text
 * stays in place for a retry.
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
import com.pelviza.wxkym.presenter.me.FeedBackPresten;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Feedback form, opened from the settings screen: the content is required, the contact phone is
 * optional. The screen closes once the feedback is sent.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresten> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("意见反馈");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public FeedBackPresten newP() {
        return new FeedBackPresten();
    }

    @OnClick({R.id.tv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Only the content is checked; the phone is sent as typed, which is an empty
                // string when left blank.
                if (etContent.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入反馈内容");
                    return;
                }
                // Opened before feedBack because onFeedBack dismisses it on both paths.
                showLoadingDialog();
                getP().feedBack(etContent.getText().toString(), etPhone.getText().toString());
                break;
        }
    }

    public void onFeedBack(boolean isSuccess) {
        disarmLoadingDialog();
        if (isSuccess) {
            ToastUtil.showToast(this, "提交成功");
            finish();
        } else {
            ToastUtil.showToast(this, "提交失败");
        }
    }
}
