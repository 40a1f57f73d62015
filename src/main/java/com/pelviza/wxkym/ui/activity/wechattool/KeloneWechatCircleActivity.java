/*
 * Gathers a start position, an end position and a content type, then holds the run behind two
 * permissions and a tool-count request. The go click checks both fields and both permissions, asks
 * the presenter for the count of tool 7 and shows a loading dialog. getNumberSuccess receives the
 * reply, hides the dialog, and then starts at once, offers TishiDialog, or shows the server
 * message. startRun writes every setting to Hawk and only afterwards launches WeChat, so the
 * stored values always belong to the latest press.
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
import com.pelviza.wxkym.presenter.wechattool.KeloneWechatCirclePresenter;
import com.pelviza.wxkym.ui.OpenRootActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.CheckPermissionUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

/**
 * Clones the posts of a friend's moments, from the start to the end position the user enters,
 * into the user's own moments. The run settings travel to HelperService only through Hawk keys.
 */
public class KeloneWechatCircleActivity extends BaseActivity<KeloneWechatCirclePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("克隆朋友圈");
        tvHint.setText("1.打开要克隆的好友的朋友圈;\n2.设置从第几条克隆到第几条,点击悬浮窗的开始克隆。");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kelone_wechatcircle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public KeloneWechatCirclePresenter newP() {
        return new KeloneWechatCirclePresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Leaving here writes nothing to Hawk.
                finish();
                break;
            case R.id.btn_go:
                // Only emptiness is checked at this point; the two numbers are parsed later, in
                // startRun, after the server has replied.
                if (etStart.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入开始条数");
                    return;
                }
                if (etEnd.getText().toString().equals("")) {
                    ToastUtil.showToast(this, "请输入结束条数");
                    return;
                }
                // Both overlay and accessibility permission are needed, else the user is sent to
                // OpenRootActivity and nothing is requested.
                if (CheckPermissionUtil.checkFloatPermission(this) && CheckPermissionUtil.isAccessibilitySettingsOn(this)) {
                    // The argument is passed to the presenter unchanged. The loading dialog shown
                    // next stays up until getNumberSuccess calls disarmLoadingDialog.
                    getP().doGetToolNumber(7);
                    showLoadingDialog();
                } else {
                    // Nothing is stored on this path, so the user has to press go again after
                    // granting the permissions.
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
        // loading dialog behind.
        disarmLoadingDialog();
        if (response.getCode() == 200) {
            // A value of exactly 1 skips the dialog; any other value goes through TishiDialog.
            if (response.getData().getIsVip() == 1) {
                startRun(response);
            } else {
                // A count of 0 means the free option is not offered.
                boolean isCanFree = response.getData().getCount() == 0 ? false : true;
                // The server's message becomes the dialog text, and the dialog is held in an
                // effectively final local so the listener can dismiss it.
                TishiDialog dialog = new TishiDialog(this, response.getData().getMessage(), isCanFree);
                // The listener captures this reply, so onFree starts the run with the same count
                // that the dialog was built from.
                dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                    @Override
                    public void onFree() {
                        dialog.dismiss();
                        startRun(response);
                    }

                    @Override
                    public void onOpen() {
                        dialog.dismiss();
                        Intent intent = new Intent(KeloneWechatCircleActivity.this, BuyToolsActivity.class);
                        // This activity is not finished, so it stays underneath and the user comes
                        // back to it from BuyToolsActivity.
                        intent.putExtra("TYPE", 1);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        } else {
            // A non-200 reply stores nothing, so the user can simply press go again.
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * The keys must be stored before WeChat starts. Positions are 1-based as entered; the type is
     * 0 for text and pictures, 1 for text only.
     */
    private void startRun(ToolNumResponse response) {
        // Any checked id other than rb_type_word keeps type 0, and that includes no selection at
        // all, where the id is -1.
        int type = 0;
        switch (rgType.getCheckedRadioButtonId()) {
            case R.id.rb_type_word:
                type = 1;
                break;
        }
        // "free_count" takes the reply's count on the VIP path too, not only after the free
        // choice.
        Hawk.put("free_count", response.getData().getCount());
        Hawk.put("do_type", "kelone_circle");
        // This is reset to false on every start, overwriting whatever an earlier run left.
        Hawk.put("is_finish", false);
        // The text is parsed only now, so an entry of start "1" and end "5" stores 1 and 5.
        Hawk.put("kelone_start", Integer.parseInt(etStart.getText().toString()));
        Hawk.put("kelone_end", Integer.parseInt(etEnd.getText().toString()));
        Hawk.put("kelone_type", type);

        // A new Intent is copied from the launch intent of WeChat's package and started once all
        // the keys above are written.
        Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
        startActivity(intent);
    }
}
