/*
 * Reads two stored strings onto the screen each time it comes to the front and turns each button
 * into a startActivity call. No state is kept between calls.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.SPUtil;

/**
 * The earnings hub, opened from the me tab's withdraw and how-to-earn entries. It has no presenter:
 * the withdrawable balance and the invite code are the ones the me tab saved, and every row opens
 * another screen.
 */
public class WantEarnActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_invate_code)
    TextView tvInvateCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_earn;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("我要赚钱");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        // Returns null, and nothing in this class calls getP.
        return null;
    }

    /**
     * Read on every return, because a withdrawal lowers the saved balance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The empty default leaves the field blank when nothing was ever saved; the cast expects
        // the stored value to be a String, like the default.
        tvMoney.setText((String) SPUtil.get(this, Constants.MONEY, ""));
        // The invite code is read the same way, and nothing else on this screen refreshes it.
        tvInvateCode.setText((String) SPUtil.get(this, Constants.INVATE_CODE, ""));
    }

    @OnClick({R.id.tv_back, R.id.btn_withdraw, R.id.btn_withdraw_record, R.id.btn_invate_record, R.id.btn_extend, R.id.btn_how})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_withdraw:
                // Started without a result; the new balance appears only when onResume runs again
                // on return.
                startActivity(new Intent(this, WithdrawSubmitActivity.class));
                break;
            case R.id.btn_withdraw_record:
                startActivity(new Intent(this, WithdrawRecordActivity.class));
                break;
            case R.id.btn_invate_record:
                startActivity(new Intent(this, InvateRecordActivity.class));
                break;
            case R.id.btn_extend:
                startActivity(new Intent(this, ExtendEarnActivity.class));
                break;
            case R.id.btn_how:
                // TYPE 1 is the how-to-earn page.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("TYPE", 1);
                startActivity(intent);
                break;
        }
    }
}
