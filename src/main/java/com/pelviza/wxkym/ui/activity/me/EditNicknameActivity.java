/*
 * Edits the user's nickname. Tapping the toolbar's menu view reads the text field, shows a loading
 * dialog and passes the nickname to EditNicknamePresenter, which reports back through
 * onChangeNick. Back simply finishes. initData does nothing, so this screen never fills the field
 * itself.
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
import com.pelviza.wxkym.presenter.me.EditNicknamePresenter;
import com.pelviza.wxkym.utils.ToastUtil;

/**
 * Changes the nickname, opened from the profile editor's nickname row. An empty field is refused
 * before any request; the screen closes once the save succeeds.
 */
public class EditNicknameActivity extends BaseActivity<EditNicknamePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_nick)
    EditText etNick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("修改昵称");
        // The menu view is reused as the save button; its click is wired in the view binding.
        tvMenu.setText("保存");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public EditNicknamePresenter newP() {
        return new EditNicknamePresenter();
    }

    @OnClick({R.id.tv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:
                String nick = etNick.getText().toString();
                // Only a truly empty field is refused; text made only of spaces passes this check
                // and is sent untrimmed.
                if (nick.equals("")) {
                    ToastUtil.showToast(this, "请输入昵称");
                    return;
                }
                // Must come before changeNick, since onChangeNick dismisses the dialog on both
                // outcomes.
                showLoadingDialog();
                getP().changeNick(nick);
                break;
        }
    }

    /**
     * The loading dialog goes either way; only a success closes the screen, so a failed save can
     * be retried.
     */
    public void onChangeNick(boolean isSuccess) {
        disarmLoadingDialog();
        if (isSuccess) {
            ToastUtil.showToast(this, getString(R.string.baochun_chengon));
            finish();
        } else {
            ToastUtil.showToast(this, getString(R.string.baochun_shibai));
        }
    }
}
