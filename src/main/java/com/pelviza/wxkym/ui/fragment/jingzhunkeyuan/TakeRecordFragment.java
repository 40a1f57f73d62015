/*
 * Shows a paged, pull-to-refresh list of browse records for one id from the arguments, with click
 * and time totals above the list. initData shows the content view, wires the adapter and the
 * refresh listener, then requests page 1. The presenter answers through getDataSuccess, which
 * updates the shared listBeans and the total labels.
 */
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
import com.pelviza.wxkym.presenter.jingzhunkeyuan.TakeRecordPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.TakeRecordAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TakeRecordFragment extends BaseFragmentV4<TakeRecordPresenter> {


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_total_customer)
    TextView tvTotalCustomer;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    private TakeRecordAdapter mAdapter;
    private int page = 1;
    /**
     * Id from the "ID" argument, 0 when absent; it is sent with every page request.
     */
    private int id = 0;
    private List<UserBrowseResponse.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Stores id in the arguments under the key that initData reads.
     */
    public static TakeRecordFragment newInstance(int id) {
        TakeRecordFragment fragment = new TakeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ID", id);
        fragment.setArguments(bundle);
        return fragment;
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

    /**
     * The adapter shares listBeans, so changes made in getDataSuccess appear after
     * notifyDataSetChanged.
     */
    private void initRecycleView() {
        mAdapter = new TakeRecordAdapter(getActivity(), listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDataList();
            }
        });
    }

    private void getDataList() {
        getP().doGetUserBrowse(page, id, 2);
    }

    /**
     * Stops both spinners first, whatever the result. The first page replaces listBeans and later
     * pages append to it; if the combined list is empty, the empty view is shown.
     */
    public void getDataSuccess(UserBrowseResponse response) {
        onShowContent();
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
            // A page with fewer than 10 items ends load-more, the first page too.
            if (response.getData().getList().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }

            // The totals are rewritten on every successful page, so they reflect the latest
            // response; the watch label is always hidden here.
            tvTotalCustomer.setText(response.getData().getTotal().getClick() + "个点击");
            tvWatch.setVisibility(View.GONE);
            tvTotalTime.setText("共" + response.getData().getTotal().getTime());

        } else {
            // A failed first page shows the error view. A later page shows the message and rolls
            // page back, so if page 4 fails, page returns to 3 and the next load-more retries 4.
            if (page == 1) {
                onShowError();
            } else {
                ToastUtil.showToast(getContext(), response.getMessage());
                page--;
            }
        }
    }


    @Override
    public TakeRecordPresenter newP() {
        return new TakeRecordPresenter();
    }
}
