/*
 * Static menu screen that lists six bulk-send options, each with an icon, a title and a line of
 * description, in a vertical list; it builds its rows locally, has no presenter and requests no
 * data.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.OneStepBean;
import com.pelviza.wxkym.ui.adapter.OneStepSendAdapter;

import java.util.ArrayList;
import java.util.List;

public class OneStepSendActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private OneStepSendAdapter mAdapter;
    /**
     * Handed to the adapter as it stands and filled only inside initRecycleView, which initView
     * calls once.
     */
    private List<OneStepBean> stepBeans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();

        tvTitle.setText("一键群发");
        // The back view is a bound field here, not an @OnClick target, so its listener is set by
        // hand.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecycleView();
    }

    private void initRecycleView() {
        // The order of these adds is the order the rows appear in; the adapter gets the list only
        // after all six are in.
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_photo, "图文群发", "一键发送图片文字给好友或群聊"));
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_repost, "亲密群发", "昵称给好友群发消息更温暖"));
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_routine, "小程序群发", "一键把聊天记录中的小程序群发给好友或群聊"));
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_article, "文章群发", "一键把聊天记录中的文章群发给好友或群聊"));
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_official, "公众号群发", "一键把聊天记录中的公众号群发给好友或群聊"));
        stepBeans.add(new OneStepBean(R.mipmap.tool_btn_namecard, "名片群发", "一键把聊天记录中的名片群发给好友或群聊"));
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OneStepSendAdapter(this, stepBeans);
        rvView.setAdapter(mAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_onestep_send;
    }

    /**
     * This screen makes no requests, so it is given no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }


}
