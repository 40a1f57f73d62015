/*
 * Activity screen for editing a message text and a numeric interval, backed by the
 * ContactSettingPresenter created in newP. On start, initView asks the presenter for the current
 * settings through doGetSet, and getSetSuccess fills both fields from that response. Tapping one
 * of four preset text views copies its text into the message field. Tapping the menu item checks
 * the interval, sends both values through doSaveSet and shows a loading dialog, which
 * doSaveSuccess dismisses.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.presenter.quanguokeyuan.ContactSettingPresenter;
import com.pelviza.wxkym.utils.ToastUtil;

public class ContactSetting1Activity extends BaseActivity<ContactSettingPresenter> {


    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_time)
    EditText etTime;

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    protected void initView() {
        onShowToolbar();
        tvTitle.setText("设置");
        tvMenu.setText("完成");
        tvMenu.setVisibility(View.VISIBLE);

        // Loads the saved settings; the fields keep their layout contents until getSetSuccess
        // receives a 200 response.
        getP().doGetSet();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_setting;
    }

    @Override
    public ContactSettingPresenter newP() {
        return new ContactSettingPresenter();
    }

    public void getSetSuccess(ContactSettingResponse bean) {
        // Any code other than 200 is ignored: content is not switched on and both fields keep
        // their current text.
        if (bean.getCode() == 200) {
            onShowContent();

            etMsg.setText(bean.getData().getMessage());
            // Appending an empty string turns the time value into text, e.g. a time of 30 becomes
            // "30".
            etTime.setText(bean.getData().getTime() + "");
        }
    }

    public void doSaveSuccess(BaseBean bean) {
        // The dialog closes before the code is checked, so it closes on success and failure alike;
        // only a 200 closes the screen, otherwise the server message is shown and the user can try
        // again.
        disarmLoadingDialog();
        if (bean.getCode() == 200) {
            ToastUtil.showToast(this, bean.getMessage());
            finish();
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    @OnClick({R.id.close, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv1:
                // Each preset replaces the current message text rather than appending to it.
                etMsg.setText(tv1.getText().toString());
                break;
            case R.id.tv2:
                etMsg.setText(tv2.getText().toString());
                break;
            case R.id.tv3:
                etMsg.setText(tv3.getText().toString());
                break;
            case R.id.tv4:
                etMsg.setText(tv4.getText().toString());
                break;
            case R.id.tv_menu:
                // Only an empty interval is rejected here; any other text is parsed as a double
                // and truncated by intValue, so "2.9" is sent as 2.
                if (etTime.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入添加间隔");
                    return;
                }
                // save the interval and message, then wait for doSaveSuccess
                getP().doSaveSet(new Double(etTime.getText().toString()).intValue(), etMsg.getText().toString());
                showLoadingDialog();
                break;
        }
    }
}
