/*
 * Real-name verification screen with name and number inputs; it shows its toolbar and content
 * straight away, since it loads nothing.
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

public class RenZhengActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_no)
    EditText etNo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ren_zheng;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowToolbar();
        // Called here because no request runs whose reply could show the content later.
        onShowContent();
        tvTitle.setText("实名认证");
    }

    /**
     * No presenter is made, as this screen sends no request.
     */
    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                break;
        }
    }
}
