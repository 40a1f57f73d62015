/*
 * Shows a list of common questions. initView sets the title and attaches CommonQuestionAdapter to
 * the RecyclerView, and initData asks the presenter for the list. The presenter answers through
 * onGetData, which refills the same list and refreshes the adapter.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.WentiBean;
import com.pelviza.wxkym.presenter.me.CommonQuestionPresten;
import com.pelviza.wxkym.ui.adapter.me.CommonQuestionAdapter;

import java.util.ArrayList;

/**
 * The common questions and their answers, opened from the me tab, loaded once on open.
 */
public class CommonQuestionActivity extends BaseActivity<CommonQuestionPresten> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    private CommonQuestionAdapter mAdapter;
    /**
     * This is the instance handed to the adapter in initView, so it is only ever changed in place
     * and never reassigned.
     */
    private ArrayList<WentiBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_question;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("常见问题");
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonQuestionAdapter(this, dataBeans);
        rvView.setAdapter(mAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getData();
    }

    @Override
    public CommonQuestionPresten newP() {
        return new CommonQuestionPresten();
    }

    /**
     * The presenter hands over only the list, which is null when the server refused.
     */
    public void onGetData(ArrayList<WentiBean.DataBean> data) {
        // Clearing first means a null answer leaves the list empty instead of showing stale
        // entries.
        dataBeans.clear();
        if (data != null) {
            dataBeans.addAll(data);
        }
        // Relies on mAdapter having been set in initView; a call arriving before that would throw.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
