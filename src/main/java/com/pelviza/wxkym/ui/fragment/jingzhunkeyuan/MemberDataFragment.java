/*
 * Paged list of member records with pull-to-refresh and load-more. initData sets up the
 * RecyclerView and refresh listeners, then requests page 1 through doGetMemeberData.
 * getDataSuccess merges each MemberDataResponse into listBeans and sets the empty, error and
 * no-more-data states. The refresh callbacks set page; getDataSuccess reads it to replace or
 * append, and rolls it back after a failed load-more.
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
import com.pelviza.wxkym.net.bean.response.MemberDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.MemberDataPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.MemberDataAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MemberDataFragment extends BaseFragmentV4<MemberDataPresenter> {


    Unbinder unbinder;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_acount)
    TextView tvAcount;
    private MemberDataAdapter mAdapter;
    private List<MemberDataResponse.DataBean> listBeans = new ArrayList<>();
    /**
     * 1 means a first-page request, whose reply replaces listBeans.
     */
    private int page = 1;

    public static MemberDataFragment newInstance() {
        MemberDataFragment fragment = new MemberDataFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before getDataList, since getDataSuccess calls
        // notifyDataSetChanged on it.
        initRecycleView();
        initRefresh();
        getDataList();
    }


    private void initRecycleView() {
        mAdapter = new MemberDataAdapter(getActivity(), listBeans);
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
        getP().doGetMemeberData(page);
    }

    public void getDataSuccess(MemberDataResponse memberDataResponse) {
        onShowContent();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (memberDataResponse.getCode() == 200) {
            if (page == 1) {
                listBeans.clear();
            }
            listBeans.addAll(memberDataResponse.getData());
            // This check runs after addAll, so the empty view appears only when the merged list
            // has no rows, not merely this page.
            if (listBeans.size() == 0) {
                onShowEmptry();
            }

            mAdapter.notifyDataSetChanged();
            // Only a short page after the first ends load-more; e.g. a page 1 reply of 4 rows
            // leaves load-more on, while a page 2 reply of 4 rows turns it off.
            if (memberDataResponse.getData().size() < 10&&page>1) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                onShowError();
            } else {
                ToastUtil.showToast(getContext(), memberDataResponse.getMessage());
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page;
                // e.g. page 3 fails, page goes back to 2, and the next attempt requests 3.
                page--;
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_data;
    }

    @Override
    public MemberDataPresenter newP() {
        return new MemberDataPresenter();
    }


}
