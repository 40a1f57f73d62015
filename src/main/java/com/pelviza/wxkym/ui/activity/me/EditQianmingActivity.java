/*
 * Edits the user's signature. Tapping the toolbar's menu view reads the signature field, shows a
 * loading dialog and passes the text to EditQianmingPresenter, whose answer arrives in
 * onChangeSign. Back only finishes, and initData loads nothing, so this screen never fills the
 * field itself.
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
import com.pelviza.wxkym.presenter.me.EditQianmingPresenter;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Changes the signature, opened from the profile editor's signature row. An empty field is refused
 * before any request; the screen closes once the save succeeds.
 */
public class EditQianmingActivity extends BaseActivity<EditQianmingPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_signature)
    EditText etSignature;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_qianming;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("个性签名");
        // The menu view doubles as the save button; its click is wired in the view binding.
        tvMenu.setText("保存");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public EditQianmingPresenter newP() {
        return new EditQianmingPresenter();
    }

    @OnClick({R.id.tv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:
                String sign = etSignature.getText().toString();
                // Only an empty string is refused; a signature made only of spaces passes and is
                // sent unchanged.
                if (sign.equals("")) {
                    ToastUtil.showToast(this, "请输入个性签名");
                    return;
                }
                // Opened before changeSign because onChangeSign closes it for both outcomes.
                showLoadingDialog();
                getP().changeSign(sign);
                break;
        }
    }

    /**
     * The loading dialog goes either way; only a success closes the screen, so a failed save can
     * be retried.
     */
    public void onChangeSign(boolean isSuccess) {
        disarmLoadingDialog();
        if (isSuccess) {
            ToastUtil.showToast(this, getString(R.string.baochun_chengon));
            finish();
        } else {
            ToastUtil.showToast(this, getString(R.string.baochun_shibai));
        }
    }
}
