/*
 * Collects a report reason for the card id passed in the "CARDID" extra and submits it through the
 * presenter. reportResult is the callback: it closes the loading dialog, then finishes the screen
 * on a 200 code or shows the server's message.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.presenter.wechatkeyuan.ReportPresenter;
import com.pelviza.wxkym.utils.ToastUtil;

public class ReportActivity  extends BaseActivity<ReportPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Stays 0 when the starting intent has no CARDID extra, since 0 is passed as the default.
     */
    private int cardId=0;

    @Override
    protected void initView() {
        cardId=getIntent().getIntExtra("CARDID",cardId);
        onShowToolbar();
        onShowContent();
        tvTitle.setText("举报");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public ReportPresenter newP() {
        return new ReportPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void reportResult(BaseBean baseBean){
        // Dismissed on every result, because publish shows the dialog for each request.
        disarmLoadingDialog();
        if(baseBean.getCode()==200){
            ToastUtil.showToast(this,"举报成功");
            finish();
        }else {
            // On failure the screen stays open with the typed reason kept, so it can be submitted
            // again.
            ToastUtil.showToast(this,baseBean.getMessage());
        }
    }


    @OnClick({R.id.btn_close, R.id.btn_publish, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                // Only an empty field blocks submission; text made only of spaces is not equal to
                // "" and passes.
                if(etReason.getText().toString().equals("")){
                    ToastUtil.showToast(this,"请输入举报理由");
                    return;
                }
                getP().doReport(cardId,etReason.getText().toString());
                showLoadingDialog();
                break;
            case R.id.btn_clear:
                etReason.setText("");
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }
}
