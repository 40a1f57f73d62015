/*
 * Takes a code typed into a PassWordLayout and asks the presenter to bind it to the phone number
 * passed in EXTRA_PHONE. The presenter reports back through bindSuccess or bindFail. Each of these
 * hides the loading dialog opened on click, sets a result code for the caller and closes the
 * screen.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.presenter.me.InputCodePresenter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.PassWordLayout;

public class InputCodeActivity extends BaseActivity<InputCodePresenter> implements View.OnClickListener {

    private TextView mBtnNext;
    private PassWordLayout mPassLayout;
    public static final String EXTRA_PHONE = "extra_phone";

    private String mPhone;
    /**
     * The caller receives 8808 on success or 9009 on failure as the result code, each with an
     * empty Intent.
     */
    public static final int RESULT_CODE_BIND_SUCCESS = 8808;
    public static final int RESULT_CODE_BIND_FAIL = 9009;

    @Override
    public void initData(Bundle savedInstanceState) {
        onShowContent();
        // mPhone is null if the starter did not put EXTRA_PHONE in the intent, and it is sent to
        // the presenter as is.
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
    }

    @Override
    protected void initView() {
        mPassLayout = (PassWordLayout) findViewById(R.id.passLayout);
        mBtnNext = (TextView) findViewById(R.id.btn_next);
        mBtnNext.setOnClickListener(this);
    }

    @Override
    public InputCodePresenter newP() {
        return new InputCodePresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    public void bindSuccess() {
        disarmLoadingDialog();
        ToastUtil.showToast(InputCodeActivity.this, getString(R.string.bind_success));
        setResult(RESULT_CODE_BIND_SUCCESS, new Intent());
        finish();
    }

    public void bindFail() {
        disarmLoadingDialog();
        setResult(RESULT_CODE_BIND_FAIL, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The dialog is dismissed only in bindSuccess or bindFail, so the presenter must
                // call one of them.
                showLoadingDialog();
                // The code is sent as typed, so "0123" keeps its leading zero; an empty or short
                // code is left to the server to refuse.
                getP().bindPhone(mPhone, mPassLayout.getPassString());
                break;
        }
    }
}
