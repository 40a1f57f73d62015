package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.UserDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.UserDataPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.UserDataAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of user browsing data. Unlike TransRecordFragment, it takes no id argument.
 */
public class UserDataFragment extends BaseFragmentV4<UserDataPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    private List<UserDataResponse.DataBean> dataBeans = new ArrayList<>();
    private UserDataAdapter mAdapter;

    private int page = 1;

    public static UserDataFragment newInstance() {
        UserDataFragment fragment = new UserDataFragment();
        return fragment;
    }

    @Override
    public UserDataPresenter newP() {
        return new UserDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // view_list is also used by TransRecordFragment. ll_view is hidden in this screen.
        llView.setVisibility(View.GONE);
        initRecycleView();
        initRefresh();
        getData();
    }

    private void getData() {
        getP().getUserBrowsingData(page);
    }

    private void initRecycleView() {
        mAdapter = new UserDataAdapter(getActivity(), dataBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. A failure on a later page rolls
                // it back in getDataSuccess.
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

    public void getDataSuccess(UserDataResponse response) {
        // The content view is shown first. An empty result replaces it with the empty view below.
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            if (page == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            if (dataBeans.size()==0){
                onShowEmptry();
            }
            // A short page stops load-more even on page 1. For example, a first page with 7 items
            // disables load-more at once.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                onShowError();
            } else {
                // The page number is rolled back so the next load-more retries the same page, and
                // the loaded items stay.
                page--;
                ToastUtil.showToast(getActivity(), response.getMessage());
            }
        }
    }

}
