/*
 * Collects a single number and passes it on through shared storage rather than through the intent.
 * The go button stores the number in Hawk under "invate_person_num", so any later reader of that
 * key sees the value entered most recently here. The presenter is created but never called, and
 * initData does nothing.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.presenter.wechattool.InvatePersonPresenter;
import com.pelviza.wxkym.ui.SendToFriendActivity;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

/**
 * Pulls friends into a WeChat group. This screen only stores how many are invited per round; the
 * friends are chosen by tag on SendToFriendActivity (type 3), which checks the permissions and
 * the tool count and opens WeChat.
 */
public class InvatePersonActivity extends BaseActivity<InvatePersonPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_num)
    EditText etNum;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("自动进群");
        tvHint.setText("1.设置每次邀请的人数,下一步选择要邀请的好友标签;\n2.在微信中打开要拉人的群,点击悬浮窗的开始拉人。");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invate_person;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public InvatePersonPresenter newP() {
        return new InvatePersonPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Leaving through the back button stores nothing.
                finish();
                break;
            case R.id.btn_go:
                // An empty field stops here with a toast, so nothing is stored and no screen
                // opens.
                if (etNum.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入每次邀请人数");
                    return;
                }
                // This is stored as an Integer and replaces any count from an earlier visit; for
                // example, "5" is stored as 5.
                Hawk.put("invate_person_num", Integer.parseInt(etNum.getText().toString()));
                // SendToFriendActivity loads the stored tags only when "tag_change" is set.
                Hawk.put("tag_change", true);
                Intent intent = new Intent(this, SendToFriendActivity.class);
                // The mode travels in the intent while the count and the flag travel through Hawk,
                // so both must be written before startActivity.
                intent.putExtra("TYPE", 3);
                startActivity(intent);
                break;
        }
    }
}
