/*
 * Lists withdrawal records page by page, with pull-to-refresh and load-more moving a page counter.
 * getData sends the current page to the presenter, and getDataSuccess merges the reply. Page 1
 * replaces the list, later pages append to it, and a failed load-more rolls the counter back.
 * listBeans is changed in place, and the adapter is notified afterwards.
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
import com.pelviza.wxkym.net.bean.response.WithdrawLogResponse;
import com.pelviza.wxkym.presenter.me.WithdrawRecordPresenter;
import com.pelviza.wxkym.ui.adapter.me.WithdrawRecordAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WithdrawRecordAdapter mAdapter;
    /**
     * 1-based number of the page last requested; onLoadMore raises it before the request and
     * onRefresh resets it.
     */
    private int page = 1;
    /**
     * Handed to the adapter when it is created; the activity changes this list in place and never
     * swaps in a new one.
     */
    private List<WithdrawLogResponse.DataBean.ListBean> listBeans=new ArrayList<>();

    @Override
    protected void initView() {
       onShowToolbar();
       tvTitle.setText("提现记录");
       tvBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
        // The list and its listeners are set up before the first request, so the reply has an
        // adapter to fill.
        initRecycleView();
        getData();
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
              // The counter moves before the reply arrives; getDataSuccess moves it back if the
              // request fails.
              page++;
              getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }
    private void getData(){
        getP().doGetWithdrawLog(page);
    }
    private void initRecycleView() {
        mAdapter=new WithdrawRecordAdapter(this,listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
        initRefresh();
    }
    @Override
    public WithdrawRecordPresenter newP() {
        return new WithdrawRecordPresenter();
    }
    public void getDataSuccess(WithdrawLogResponse response){
        onShowContent();
        // Both finish calls run on every reply, success or failure, so whichever indicator is
        // spinning stops.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode()==200){
            // The withdrawable flag and the remaining total are refreshed from every page's reply,
            // not only the first.
            mAdapter.setData(response.getData().getCanWithdraw(),response.getData().getTotalSurplusMoney());
            if (page==1){
                listBeans.clear();
            }
            listBeans.addAll(response.getData().getList());
            mAdapter.notifyDataSetChanged();
            // A nextPage of -1 marks the last page and turns off further load-more.
            if (response.getData().getNextPage()==-1){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            // Example: a load-more for page 3 fails, page drops back to 2, and the next load-more
            // asks for 3 again. A failed page-1 request leaves page at 1.
            if (page>1){
                page--;
            }
            ToastUtil.showToast(this,response.getMessage());
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list;
    }
}
