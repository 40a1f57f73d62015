package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.HelperUtils;
import com.pelviza.wxkym.utils.PicUtils;

/**
 * About page, opened from the settings screen: the logo and the installed version. No presenter.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("关于我们");
        PicUtils.loadCircleImage(this, R.mipmap.logo, 0, 0, ivLogo);
        tvVersion.setText("版本号：" + HelperUtils.getAppVersionName(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
