/*
 * Shows the user's invite records as a paged list with pull-to-refresh and load-more. initView
 * wires the back button, the list and the refresh listener, then asks the presenter for page 1.
 * Each reply comes back through getDataSuccess, which stops both spinners, updates the totals, and
 * then clears or appends rows. The page field is shared by the listeners and the reply handler, so
 * a reply is read against whatever page was last requested.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.InvateLogResponse;
import com.pelviza.wxkym.presenter.me.InvateRecordPresenter;
import com.pelviza.wxkym.ui.adapter.me.InvateRecordAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  邀请记录
 */

public class InvateRecordActivity extends BaseActivity<InvateRecordPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    private InvateRecordAdapter mAdapter;
    /**
     * 1-based page to ask for next; refresh sets it to 1 and load-more adds 1.
     */
    private int page =1;
    /**
     * Filled in place and never replaced, since the adapter is built on it once in
     * initRecycleView.
     */
    private List<InvateLogResponse.DataBean.ListBean> listBeans  = new ArrayList<>();

    @Override
    protected void initView() {
        onShowToolbar();
        tvTitle.setText("邀请明细");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        initRecycleView();
        initRefresh();
        getData();
    }

    private void initRefresh(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page = page+1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();

            }
        });
    }

    private void getData() {
        getP().doGetInvateLog(page);
    }
    private void initRecycleView() {
        mAdapter = new InvateRecordAdapter(this,listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public InvateRecordPresenter newP() {
        return new InvateRecordPresenter();
    }

    public void getDataSuccess(InvateLogResponse response) {
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        // Both spinners are stopped above before the status is checked, so a failed reply still
        // ends the refresh or load-more animation.
        if(response.getCode() == 200){
            mAdapter.setData(response.getData().getTotalInvate(),response.getData().getTotalSurplusMoney());
            // Page 1 replaces the rows, so a refresh drops old items; later pages are appended.
            if(page ==1) listBeans.clear();
            listBeans.addAll(response.getData().getList());
            mAdapter.notifyDataSetChanged();
            // A nextPage of -1 marks the last page and turns off load-more.
            if(response.getData().getNextPage()==-1){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }else{
            // Steps back a failed later page so the next load-more asks for it again: a failed
            // page 3 leaves page at 2, and the next load-more requests 3. A failed page 1 stays at
            // 1.
            if(page>1) page --;
            ToastUtil.showToast(InvateRecordActivity.this,response.getMessage());
        }

    }
}
