/*
 * Gathers a post count, a comment text and an action type, then holds the run behind two
 * permissions and a tool-count request. The go click checks the count and both permissions, asks
 * the presenter for the count of tool 10 and shows a loading dialog. getNumberSuccess hides the
 * dialog and then starts at once, offers TishiDialog, or shows the server message. startRun writes
 * every setting to Hawk before launching WeChat, so the stored values always belong to the latest
 * press.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.presenter.wechattool.PickCommentPresenter;
import com.pelviza.wxkym.ui.OpenRootActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.CheckPermissionUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

/**
 * Likes and comments on the first posts of the moments timeline. The run settings travel to
 * HelperService only through Hawk keys.
 */
public class PickCommentActivity extends BaseActivity<PickCommentPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("点赞评论");
        tvHint.setText("1.打开微信朋友圈;\n2.从第一条开始,按设置的条数自动点赞或评论。");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public PickCommentPresenter newP() {
        return new PickCommentPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Leaving here writes nothing to Hawk.
                finish();
                break;
            case R.id.btn_go:
                // Only the count is required; etContent may be empty, and it is then stored as an
                // empty string.
                if (etNum.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入条数");
                    return;
                }
                // Both overlay and accessibility permission are needed, else the user is sent to
                // OpenRootActivity and nothing is requested.
                if (CheckPermissionUtil.checkFloatPermission(this) && CheckPermissionUtil.isAccessibilitySettingsOn(this)) {
                    // The argument is passed to the presenter unchanged, and the loading dialog
                    // stays up until getNumberSuccess calls disarmLoadingDialog.
                    getP().doGetToolNumber(10);
                    showLoadingDialog();
                } else {
                    // Nothing is stored on this path, so go must be pressed again after the
                    // permissions are granted.
                    startActivity(new Intent(this, OpenRootActivity.class));
                }
                break;
        }
    }

    /**
     * VIP runs at once, a free user chooses in TishiDialog; a non-200 code only toasts.
     */
    public void getNumberSuccess(ToolNumResponse response) {
        // The dialog is hidden first so that every branch, including the error toast, leaves no
        // loading dialog up.
        disarmLoadingDialog();
        if (response.getCode() == 200) {
            // A value of exactly 1 skips the dialog; any other value goes through TishiDialog.
            if (response.getData().getIsVip() == 1) {
                startRun(response);
            } else {
                // A count of 0 means the free option is not offered.
                boolean isCanFree = response.getData().getCount() == 0 ? false : true;
                TishiDialog dialog = new TishiDialog(this, response.getData().getMessage(), isCanFree);
                // The listener captures this reply, so onFree runs with the same count that the
                // dialog was built from.
                dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                    @Override
                    public void onFree() {
                        dialog.dismiss();
                        startRun(response);
                    }

                    @Override
                    public void onOpen() {
                        dialog.dismiss();
                        Intent intent = new Intent(PickCommentActivity.this, BuyToolsActivity.class);
                        intent.putExtra("TYPE", 1);
                        // This activity is not finished, so the user comes back to it from
                        // BuyToolsActivity.
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        } else {
            // A non-200 reply stores nothing, and go can be pressed again.
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * The keys must be stored before WeChat starts. The type is 0 to like and comment, 1 to like
     * only, 2 to comment only.
     */
    private void startRun(ToolNumResponse response) {
        // A checked id other than rb_type_pick or rb_type_comment, or no selection at all (-1),
        // leaves type 0.
        int type = 0;
        switch (rgType.getCheckedRadioButtonId()) {
            case R.id.rb_type_pick:
                type = 1;
                break;
            case R.id.rb_type_comment:
                type = 2;
                break;
        }
        // "free_count" takes the reply's count on the VIP path as well.
        Hawk.put("free_count", response.getData().getCount());
        Hawk.put("do_type", "pick_comment");
        // This is reset to false on every start, overwriting whatever an earlier run left.
        Hawk.put("is_finish", false);
        // The count is parsed only now; for example, "3" is stored as 3.
        Hawk.put("pick_comment_num", Integer.parseInt(etNum.getText().toString()));
        // The comment text is stored exactly as typed, whichever type is chosen.
        Hawk.put("pick_comment_content", etContent.getText().toString());
        Hawk.put("pick_type", type);

        // WeChat's launch intent is started only after every key above is written.
        Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
        startActivity(intent);
    }
}
