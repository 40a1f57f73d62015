/*
 * Screen that requests tool number 1 from the presenter as soon as its views are set up, and again
 * each time the start button is pressed while both the floating-window and accessibility checks
 * pass. Each reply comes back through getNumberSuccess, and the isShow flag tells the replies
 * apart. The first reply only shows or hides the group-name label and input, based on the VIP
 * flag. Later replies either write the run settings into Hawk storage and start the launch intent
 * for the com.tencent.mm package, or show a non-VIP user a dialog offering a free run or the
 * purchase screen.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.presenter.wechattool.TestingBlackFansPresenter;
import com.pelviza.wxkym.ui.OpenRootActivity;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;
import com.pelviza.wxkym.ui.dialog.TishiDialog;
import com.pelviza.wxkym.utils.CheckPermissionUtil;
import com.pelviza.wxkym.utils.ToastUtil;
import com.orhanobut.hawk.Hawk;

public class TestingBlackFansActivity extends BaseActivity<TestingBlackFansPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.group_name)
    TextView tvGroupName;
    @BindView(R.id.btn_go_test)
    Button btnGoTest;
    @BindView(R.id.et_name)
    EditText etName;

    // The first tool-number response only configures the group name views
    boolean isShow = false;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();

        // This request produces the reply that sets isShow. Without it, the first reply from a
        // button press would only configure the group-name views and would launch nothing.
        getP().doGetToolNumber(1);

        tvTitle.setText("检测僵尸粉");
        tvMenu.setText("使用教程");
        tvMenu.setVisibility(View.VISIBLE);
        tvHint1.setText(Html.fromHtml("<font color=#666666>默认从</font><font color=#f52020>第一个</font><font color=#666666>好友开始检测,您也可以</font><font color=#f52020>设置检测起点</font>"));
        tvHint2.setText(Html.fromHtml("<font color=#666666>注:因微信系统限制,如遇到黑屏、卡顿、无响应等问题，请前往微信</font><font color=#f52020>【设置--通用--关闭照片、视频、文件自动下载】</font><font color=#666666>。</font>"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_testing_blackfans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public TestingBlackFansPresenter newP() {
        return new TestingBlackFansPresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_go_test, R.id.tv_menu, R.id.btn_black_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_black_record:
                startActivity(new Intent(this, BlackListActivity.class));
                break;
            case R.id.btn_go_test:
                // Both checks must pass. If either fails, the user is sent to OpenRootActivity and
                // no request is made, so getNumberSuccess is not reached from that press.
                if (CheckPermissionUtil.checkFloatPermission(this) && CheckPermissionUtil.isAccessibilitySettingsOn(this)) {
                    getP().doGetToolNumber(1);
                } else {
                    startActivity(new Intent(this, OpenRootActivity.class));
                }
                break;
        }
    }

    /**
     * Presenter callback for each tool-number reply. The loading dialog is dismissed first, so it
     * is cleared on every branch below, including the configuration-only first reply.
     */
    public void getNumberSuccess(ToolNumResponse response) {
        disarmLoadingDialog();
        if (isShow) {
            // Only code 200 goes on to launch or offer a dialog. Any other code shows the reply's
            // own message as a toast.
            if (response.getCode() == 200) {
                if (response.getData().getIsVip() == 1) {
                    // VIP path: stores the returned count, do_type check_blackfans, is_finish
                    // reset to false, and the text in etName at this moment, then starts the
                    // launch intent for com.tencent.mm.
                    Hawk.put("free_count", response.getData().getCount());
                    Hawk.put("do_type", "check_blackfans");
                    Hawk.put("is_finish", false);
                    Hawk.put("create_group_name", etName.getText().toString());

                    Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                    startActivity(intent);
                } else {
                    // A count of exactly 0 gives false, and any other value gives true. For
                    // example, a count of 3 passes isCanFree true to TishiDialog.
                    boolean isCanFree = response.getData().getCount() == 0 ? false : true;
                    String message = response.getData().getMessage();
                    TishiDialog dialog = new TishiDialog(this, message, isCanFree);
                    dialog.setOnButtonClick(new TishiDialog.OnButtonClick() {
                        @Override
                        public void onFree() {
                            dialog.dismiss();
                            // The free path writes the same keys as the VIP path, with two
                            // differences: do_type is check_blackfans_1, and the reply's signature
                            // is also stored under close_trans_msg.
                            Hawk.put("free_count", response.getData().getCount());
                            Hawk.put("do_type", "check_blackfans_1");
                            Hawk.put("is_finish", false);
                            Hawk.put("close_trans_msg", response.getData().getSignature());
                            Hawk.put("create_group_name", etName.getText().toString());

                            Intent intent = new Intent(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                            startActivity(intent);
                        }

                        @Override
                        public void onOpen() {
                            dialog.dismiss();
                            Intent intent = new Intent(TestingBlackFansActivity.this, BuyToolsActivity.class);
                            // Extra TYPE is set to 1 here, the same value the forwarding screen
                            // passes to the purchase screen.
                            intent.putExtra("TYPE", 1);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            } else {
                ToastUtil.showToast(this, response.getMessage());
            }
        } else {
            // The first reply sets the flag and skips the code check. An isVip of 0 hides both
            // group-name views; any other value shows them, which is why only VIP runs store a
            // group name.
            isShow = true;
            if (response.getData().getIsVip() == 0) {
                tvGroupName.setVisibility(View.GONE);
                etName.setVisibility(View.GONE);
            } else {
                tvGroupName.setVisibility(View.VISIBLE);
                etName.setVisibility(View.VISIBLE);
            }
        }
    }

}
