package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.IsAttentionResponse;
import com.pelviza.wxkym.net.bean.response.SettingResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.DataSettingPresenter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.pelviza.wxkym.weight.dialog.TongzhiDialog;

/**
 * 数据追踪 设置页
 */
public class DataSettingActivity extends BaseActivity<DataSettingPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.et_click)
    EditText etClick;
    @BindView(R.id.et_read)
    EditText etRead;
    @BindView(R.id.btn_tongbu)
    ImageView btnTongbu;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * 0 means off, 1 on; filled from the server in getDataSuccess and sent back on save.
     */
    private int isNotification = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_setting;
    }

    @Override
    protected void initView() {

        onShowToolbar();
        onShowContent();
        tvTitle.setText("设置");

        tvMenu.setText("帮助");
        tvMenu.setVisibility(View.VISIBLE);

        // Loads the stored settings; the fields are filled in getDataSuccess when the response
        // arrives.
        getP().doGetDataSetting();
    }

    @Override
    public DataSettingPresenter newP() {
        return new DataSettingPresenter();
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick({R.id.btn_save, R.id.tv_back, R.id.btn_tongbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Parsing through Double accepts decimal input, and intValue truncates toward
                // zero: "3.7" is sent as 3. The third value is the current toggle state. An empty
                // or non-numeric field is refused with a toast.
                try {
                    getP().doSetDataSrtting(new Double(etClick.getText().toString()).intValue(), new Double(etRead.getText().toString()).intValue(), isNotification);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(this, "请输入点击次数和浏览时长");
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_tongbu:
                // Turning on waits for a server check, and getAttentionSuccess flips the state;
                // turning off is local until saved.
                if(isNotification == 0){
                    getP().IsAttention();
                }else{
                    btnTongbu.setImageResource(R.mipmap.btn_no);
                    tvHint.setText("关");
                    isNotification = 0;
                }
                break;
        }
    }

    /**
     * Only code 200 counts as success; any other code shows the server message.
     */
    public void getAttentionSuccess(IsAttentionResponse response) {
        if (response.getCode() == 200) {

            // With subscribe 0 the toggle stays off and a dialog is shown instead.
            if(response.getData().getSubscribe() == 0){

                TongzhiDialog tongzhiDialog = new TongzhiDialog(DataSettingActivity.this);
                tongzhiDialog.setOnComfirmListener(new TongzhiDialog.OnComfirmListener() {
                    @Override
                    public void tiyan() {

                        tongzhiDialog.dismiss();
                        // Opens another app's launch activity by package name, if it is installed.
                        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        if (launchIntentForPackage != null) {
                            startActivity(launchIntentForPackage);
                        } else {
                            ToastUtil.showToast(DataSettingActivity.this, "用户没有安装微信");
                        }

                    }

                    @Override
                    public void copy() {

                        // Copies a fixed text for the user to paste elsewhere.
                        copyStr("客源猫");
                        ToastUtil.showToast(DataSettingActivity.this, "已复制到剪切板，请粘贴");
                    }
                });
                tongzhiDialog.show();

            }else{
                btnTongbu.setImageResource(R.mipmap.btn_yes);
                tvHint.setText("开");
                isNotification = 1;
            }

        } else {
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    public void getDataSuccess(SettingResponse response) {
        if (response.getCode() == 200) {

            etClick.setText(response.getData().getClickCount() + "");
            etRead.setText(response.getData().getTime() + "");
            // Stored before the UI update so a save sends the loaded value even if the toggle is
            // never touched.
            isNotification = response.getData().getIsNotification();

            if (response.getData().getIsNotification() == 0) {
                btnTongbu.setImageResource(R.mipmap.btn_no);
                tvHint.setText("关");
            } else {
                btnTongbu.setImageResource(R.mipmap.btn_yes);
                tvHint.setText("开");
            }
        } else {
            // Unlike the other callbacks, a failed load shows the error state rather than a toast.
            onShowError();
        }
    }

    public void setSuccess(BaseBean bean) {
        if (bean.getCode() == 200) {
            ToastUtil.showToast(this, "保存成功");
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }

    }

    /**
     * 复制内容到剪切板
     */
    private boolean copyStr(String copyStr) {
        // Returns false instead of throwing when the clipboard cannot be used; the caller ignores
        // the result.
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
