package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.TransRecordPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.TransRecordAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of forward records for one id, with summary totals above the list.
 */
public class TransRecordFragment extends BaseFragmentV4<TransRecordPresenter> {

    Unbinder unbinder;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_total_customer)
    TextView tvTotalCustomer;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;

    private TransRecordAdapter mAdapter;
    /**
     * Pages are 1-based. Page 1 replaces the list and any later page appends to it.
     */
    private int page = 1;
    private int id = 0;
    /**
     * 列表数据集合
     */
    private List<UserBrowseResponse.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * The id is stored in the arguments under "ID", and initData reads it back with a default of
     * 0.
     */
    public static TransRecordFragment newInstance(int id) {
        TransRecordFragment fragment = new TransRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TransRecordPresenter newP() {
        return new TransRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getArguments().getInt("ID", 0);
        onShowContent();
        initRecycleView();
        initRefresh();
        getDataList();
    }

    private void initRecycleView() {
        mAdapter = new TransRecordAdapter(getActivity(), listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. A failed later page decrements
                // it again in getDataSuccess, so the next load-more asks for the same page.
                page++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDataList();
            }
        });
    }

    private void getDataList() {
        getP().doGetUserBrowse(page, id, 0);
    }

    public void getDataSuccess(UserBrowseResponse response) {
        onShowContent();
        // Both loading indicators are stopped on every response, whether it succeeded or failed.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (response.getCode() == 200) {
            if (page == 1) {
                listBeans.clear();
            }
            listBeans.addAll(response.getData().getList());
            if (listBeans.size() == 0) {
                onShowEmptry();
            }
            mAdapter.notifyDataSetChanged();
            // A page with fewer than 10 items ends paging, but only when page > 1. A short first
            // page leaves load-more enabled.
            if (response.getData().getList().size() < 10) {
                if (page > 1) smartRefresh.finishLoadMoreWithNoMoreData();
            }
            tvTotalCustomer.setText(response.getData().getTotal().getContent() + "个内容");
            tvWatch.setVisibility(View.GONE);
            tvTotalTime.setText("转发"+response.getData().getTotal().getForward()+"人");
        } else {
            // If the first page fails, the error view is shown. If a later page fails, the current
            // list is kept and the server message is shown as a toast.
            if (page == 1) onShowError();
            else {
                ToastUtil.showToast(getContext(), response.getMessage());
                page--;
            }
        }
    }
}
