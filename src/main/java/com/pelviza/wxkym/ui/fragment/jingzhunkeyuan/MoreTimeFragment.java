/*
 * Paged list of browse records for one id, with totals shown above it. newInstance stores the id
 * in the arguments, and initData reads it back and requests page 1 through doGetUserBrowse.
 * getDataSuccess merges the UserBrowseResponse list into listBeans and fills three summary
 * TextViews from its total. The page field links the refresh callbacks to getDataSuccess, which
 * replaces on page 1, appends otherwise and rolls back after a failed load-more.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.MoreTimePresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.MoreTimeAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoreTimeFragment extends BaseFragmentV4<MoreTimePresenter> {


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
    private MoreTimeAdapter mAdapter;
    private int page = 1;
    /**
     * Set from the arguments in initData; 0 when the bundle holds no ID.
     */
    private int id=0;
    private List<UserBrowseResponse.DataBean.ListBean> listBeans = new ArrayList<>();
    public static MoreTimeFragment newInstance(int id) {
        MoreTimeFragment fragment = new MoreTimeFragment();
        Bundle bundle=new Bundle();
        // initData reads the id back from this Bundle key.
        bundle.putInt("ID",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is read without a null check, so the fragment has to be created through
        // newInstance.
        id=getArguments().getInt("ID",0);
        onShowContent();
        initRecycleView();
        initRefresh();
        getDataList();
    }


    private void initRecycleView() {
        mAdapter = new MoreTimeAdapter(getActivity(), listBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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
        // Every page carries the id from newInstance; the last argument is always 0.
        getP().doGetUserBrowse(page,id,0);
    }

    public void getDataSuccess(UserBrowseResponse response) {
        onShowContent();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (response.getCode() == 200) {
            if (page == 1) {
                listBeans.clear();
            }
            // Rows come from the nested list, while the totals below come from getTotal on the
            // same data object.
            listBeans.addAll(response.getData().getList());
            if (listBeans.size() == 0) {
                onShowEmptry();
            }

            mAdapter.notifyDataSetChanged();
            // A short page ends load-more only after the first page; e.g. 6 rows on page 2
            // disables it, but 6 rows on page 1 does not.
            if (response.getData().getList().size() < 10&&page>1) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
            // The totals are rewritten on every successful reply, load-more pages included, each
            // number joined to fixed text.
            tvTotalCustomer.setText(response.getData().getTotal().getContent()+"个内容");
            tvWatch.setText(response.getData().getTotal().getClick()+"次点击");
            tvTotalTime.setText("共"+response.getData().getTotal().getTime());
        } else {
            if (page == 1) {
                onShowError();
            } else {
                ToastUtil.showToast(getContext(), response.getMessage());
                // Steps back from the failed page so the next load-more retries it.
                page--;
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public MoreTimePresenter newP() {
        return new MoreTimePresenter();
    }


}
