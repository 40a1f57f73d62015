/*
 * Lets the user choose between two radio buttons and send the choice through SetSexPresenter,
 * which reports back through onChangeSex. Save stays disabled until the radio group first reports
 * a change, so a request always carries a value the user picked.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.ToastUtil;

public class SetSexActivity extends BaseActivity<SetSexPresenter> {


    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;
    @BindView(R.id.rg_selector)
    RadioGroup mRgSelector;
    /**
     * Holds 1 when the man button is checked and 2 otherwise; starts at 1 and is the value
     * changeSex sends.
     */
    int sex=1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_sex;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("设置性别");
        tvMenu.setText("保存");
        // Enabled only by the check-change listener below, so save cannot fire before a selection.
        tvMenu.setEnabled(false);
        mRgSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvMenu.setEnabled(true);
                // Reads the man button instead of checkedId, so any other checked state, including
                // a cleared group, maps to 2.
                if (mRbMan.isChecked()){
                    sex=1;
                }else {
                    sex=2;
                }
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public SetSexPresenter newP() {
        return new SetSexPresenter();
    }


    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Closed again in onChangeSex, which the presenter calls for both success and
                // failure.
                showLoadingDialog();
                getP().changeSex(sex);
                break;
        }
    }
    public void onChangeSex(boolean onChangeSex){
        disarmLoadingDialog();
        // Success closes the screen; failure keeps it open with the selection intact so save can
        // be pressed again.
        if (onChangeSex){
            ToastUtil.showToast(this,getString(R.string.baochun_chengon));
            finish();
        }else {
            ToastUtil.showToast(this,getString(R.string.baochun_shibai));
        }
    }
}
