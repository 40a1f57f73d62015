/*
 * Routes a bulk send to its friend or group path according to the TYPE extra. initView reads TYPE
 * once, treats a missing one as 1, and sets the title and hint; type 1 also hides the message row.
 * Clicks then rely on that stored type: type 1 forwards only a target of 0 or 1, and every other
 * type writes the message and a reload flag to Hawk before opening the next screen. The screen
 * never calls getP.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.ui.GroupSendActivity;
import com.pelviza.wxkym.ui.SendToFriendActivity;
import com.orhanobut.hawk.Hawk;

/**
 * Chooses whether a bulk send goes to friends or to groups. TYPE 1 (pictures and text) goes on to
 * PicWordTransSettingActivity (0 friends, 1 groups). TYPE 4 to 7 (mini program, article, official
 * account, card) keep their TYPE and store the optional message sent with the forwarded item in
 * "message", then open SendToFriendActivity or GroupSendActivity with the flag that makes it
 * reload its tags or groups.
 */
public class SendToSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.et_msg)
    EditText etMsg;

    /**
     * Holds 1 until initView overwrites it from the intent; only the click handler reads it
     * afterwards.
     */
    private int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_to_select;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        // An intent without TYPE behaves as type 1.
        type = getIntent().getIntExtra("TYPE", 1);
        // A TYPE outside 1 and 4 to 7 leaves the title and hint as the layout has them and does
        // not hide the message row.
        if (type == 1) {
            tvTitle.setText("图文群发");
            tvHint.setText("一键发送图片文字给好友或群聊");
            // GONE also removes the row from the layout, and the type 1 paths never read etMsg.
            llMsg.setVisibility(View.GONE);
        } else if (type == 4) {
            tvTitle.setText("小程序群发");
            tvHint.setText("一键把聊天记录中的小程序群发给好友或群聊");
        } else if (type == 5) {
            tvTitle.setText("文章群发");
            tvHint.setText("一键把聊天记录中的文章群发给好友或群聊");
        } else if (type == 6) {
            tvTitle.setText("公众号群发");
            tvHint.setText("一键把聊天记录中的公众号群发给好友或群聊");
        } else if (type == 7) {
            tvTitle.setText("名片群发");
            tvHint.setText("一键把聊天记录中的名片群发给好友或群聊");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_back, R.id.btn_friend, R.id.btn_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_friend:
                if (type == 1) {
                    Intent intent = new Intent(this, PicWordTransSettingActivity.class);
                    intent.putExtra("TYPE", 0);
                    startActivity(intent);
                } else {
                    // The message is stored even when empty, overwriting any earlier one; an empty
                    // field stores "".
                    Hawk.put("message", etMsg.getText().toString());
                    Hawk.put("tag_change", true);
                    Intent intent = new Intent(this, SendToFriendActivity.class);
                    intent.putExtra("TYPE", type);
                    startActivity(intent);
                }
                break;
            case R.id.btn_group:
                if (type == 1) {
                    Intent intent = new Intent(this, PicWordTransSettingActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                } else {
                    Hawk.put("message", etMsg.getText().toString());
                    // The group path sets "group_change" rather than "tag_change", and each flag
                    // is set only on its own path.
                    Hawk.put("group_change", true);
                    Intent intent = new Intent(this, GroupSendActivity.class);
                    intent.putExtra("TYPE", type);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public Object newP() {
        // No presenter is created, since this screen never calls getP.
        return null;
    }
}
