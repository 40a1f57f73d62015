/*
 * Collects a withdrawal amount, an account and a name, checks them against the stored balance and
 * submits them through the presenter. The balance is read from preferences under Constants.MONEY
 * when the screen opens. After a successful submit and the user's confirmation, the amount is
 * subtracted, the new balance is written back and the screen closes. Clicks reach onViewClicked
 * through the generated binding.
 */
package com.pelviza.wxkym.ui.activity.me;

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
import com.pelviza.wxkym.presenter.me.WithdrawSubmitPresenter;
import com.pelviza.wxkym.utils.SPUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.CommonHintDialog;

public class WithdrawSubmitActivity extends BaseActivity<WithdrawSubmitPresenter> {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_acount)
    EditText etAcount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Balance read once in initView and not read again after a submit.
     */
    private double ownMoney;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        ownMoney=new Double((String) SPUtil.get(this, Constants.MONEY,""));
        tvTitle.setText("提现申请");
        // Shown in Double's string form, so a balance of 50 appears as "50.0".
        tvMoney.setText(ownMoney+"");
    }

    @Override
    public WithdrawSubmitPresenter newP() {
        return new WithdrawSubmitPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }

    /**
     * Amount from the last accepted parse; it stays set after the submit so the confirm handler
     * can subtract it.
     */
    double inputMoney =0;

    @OnClick({R.id.tv_back, R.id.btn_ok, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
                case R.id.btn_all:
                    // Fills in the whole balance, for example 50.0, which then passes the
                    // upper-bound check.
                    etMoney.setText(ownMoney+"");
                    break;
            case R.id.btn_ok:
                // The checks run in order and the first failure stops with its own message: empty
                // amount, unparsable amount, amount above the balance, empty account, empty name.
                if (etMoney.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入提现金额");
                    return;
                }
                // A non-numeric entry, such as a lone ".", is refused like an empty one. An amount
                // equal to the balance passes the check below.
                try {
                    inputMoney =new Double(etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(this,"请输入提现金额");
                    return;
                }

                // Example: with a balance of 50.0, "50.01" is refused and "50" passes.
                if (inputMoney >ownMoney){
                    ToastUtil.showToast(this,"输入金额大于可提现金额");
                    return;
                }
                if (etAcount.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入支付宝账号");
                    return;
                }
                if (etName.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入支付宝姓名");
                    return;
                }
                // The raw amount text is sent, not the parsed double.
                getP().doWithdraw(etMoney.getText().toString(),etAcount.getText().toString(),etName.getText().toString());
                break;
        }
    }

    public void doSuccess(BaseBean response) {
        // On code 200 the dialog waits for confirmation, and the balance update and finish happen
        // only in its confirm handler. Any other code shows the message and leaves the form open
        // for another try.
        if (response.getCode()==200){
            final CommonHintDialog commonHintDialog=new CommonHintDialog(this,"我们会在48小时内进行转账\n请注意查收。");
            commonHintDialog.setOnComfirmListener(new CommonHintDialog.OnComfirmListener() {
                @Override
                public void comfirm() {
                    // Example: a balance of 50.0 and an input of 20.0 store 30.0.
                    SPUtil.put(WithdrawSubmitActivity.this, Constants.MONEY, ownMoney - inputMoney);
                    finish();
                    commonHintDialog.dismiss();
                }
            });
            commonHintDialog.setCancleHide();
            commonHintDialog.show();
        }else {
            ToastUtil.showToast(this,response.getMessage());
        }
    }
}
