package com.pelviza.wxkym.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.MessageResponse;
import com.pelviza.wxkym.presenter.me.MessagePresenter;
import com.pelviza.wxkym.ui.adapter.me.MessageAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  消息
 */

public class MessageActivity extends BaseActivity<MessagePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Page numbers start at 1. dataBeans is the adapter's own list, so it is cleared and appended
     * in place.
     */
    private int page = 1;
    private MessageAdapter mAdapter;
    private  List<MessageResponse.DataBean> dataBeans = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowToolbar();
        getDataList();
        tvTitle.setText("消息通知");
        initRecycleView();
        initRefresh();
        getDataList();
    }
    private void initRecycleView(){
        mAdapter = new MessageAdapter(this,dataBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }
    private void initRefresh(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               // Load-more asks for the next page. Refresh restarts at 1 so the reply replaces the
               // list.
               page = page +1;
               getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDataList();
            }
        });
    }
    private void getDataList(){
        getP().getMessage(page);
    }
    /**
     * Both indicators stop before the code is checked, so neither spins after any reply.
     */
    public void getDataSuccess(MessageResponse response) {
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if(response.getCode() ==200){
            // Only page 1 clears; later pages append.
            if(page ==1) dataBeans.clear();
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // No items in the whole list shows the empty state, and a page of fewer than 10 ends
            // load-more. For example, 7 messages on page 1, or 3 on page 2, means no more data.
            if(dataBeans.size() == 0)  onShowEmptry();
            else if(response.getData().size()<10) smartRefresh.finishLoadMoreWithNoMoreData();
        }else{
            // A failed first page swaps the screen for the error view. A failed later page keeps
            // the items shown, steps the page back so the next load-more asks for it again, and
            // toasts the message.
            if(page == 1){
                onShowError();
            }else {
                page--;
                ToastUtil.showToast(MessageActivity.this,response.getMessage());
            }
        }
    }

    @Override
    public MessagePresenter newP() {
        return new MessagePresenter();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
