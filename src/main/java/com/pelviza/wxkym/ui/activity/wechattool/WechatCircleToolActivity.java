/*
 * Menu screen with no presenter that only routes taps. Back finishes the activity, and each of the
 * other three entries starts a separate screen from the same package.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;

public class WechatCircleToolActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();

        tvTitle.setText("朋友圈工具");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_tool;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen, and nothing here calls getP.
        return null;
    }

    @OnClick({R.id.tv_back, R.id.tv_dianzan_pinglun, R.id.tv_kelong, R.id.tv_zhuanfa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Ids map to targets exactly as written: tv_dianzan_pinglun opens
            // KeloneWechatCircleActivity, tv_kelong opens TransWechatCircleActivity and tv_zhuanfa
            // opens PickCommentActivity. Changing a label in the layout does not change these
            // pairings.
            case R.id.tv_dianzan_pinglun:
                startActivity(new Intent(this, KeloneWechatCircleActivity.class));
                break;
            case R.id.tv_kelong:
                startActivity(new Intent(this, TransWechatCircleActivity.class));
                break;
            case R.id.tv_zhuanfa:
                startActivity(new Intent(this, PickCommentActivity.class));
                break;
        }
    }
}
