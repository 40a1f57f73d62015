/*
 * Lists team members in a paged, pull-to-refresh view with an add button that opens
 * AddMemberActivity. initData registers on the default EventBus, wires the adapter and the refresh
 * listener, asks the presenter whether the add button should show, and requests members. onResume
 * and a ThirdLoginEvent with code "25" both reload from page 1. The presenter reports back through
 * isShowAdd and getDataSuccess.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.event.ThirdLoginEvent;
import com.pelviza.wxkym.net.bean.response.IsShowAddResponse;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.TeamMemberPresenter;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.AddMemberActivity;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.TeamMemberAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamMemberFragment extends BaseFragmentV4<TeamMemberPresenter> {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    private TeamMemberAdapter mAdapter;
    private List<TeamMemberResponse.DataBean> dataBeans = new ArrayList<>();
    /**
     * Starts at 0. onResume, refresh and the code "25" event set it to 1, and load-more adds one.
     */
    private int page;

    public static TeamMemberFragment newInstance() {
        return new TeamMemberFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Guarded because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initRecycleView();
        initRefresh();
        getP().isShowAdd();
        getDataList();
    }

    /**
     * Delivered on the main thread, so it may update the list; any code other than "25" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ThirdLoginEvent messageEvent) {
        if (messageEvent.getCode().equals("25")) {
            page = 1;
            getDataList();
        }
    }

    /**
     * Refetches page 1 every time the fragment resumes, including on return from
     * AddMemberActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getDataList();
    }

    /**
     * On code 200 an isShow of 0 hides the add button and any other value shows it; on any other
     * code the button stays as it is and the message is toasted.
     */
    public void isShowAdd(IsShowAddResponse response) {
        if (response.getCode() == 200) {
            if (response.getData().getIsShow() == 0) {
                btnAdd.setVisibility(View.GONE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(getActivity(), response.getMessage());
        }
    }

    private void initRecycleView() {
        mAdapter = new TeamMemberAdapter(getActivity(), dataBeans);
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
        getP().doGetTeamMember(page);
    }

    /**
     * The first page replaces dataBeans and later pages append; unlike the other lists here, no
     * empty view is shown. Load-more is ended only after page 1: a first page of 4 members still
     * allows load-more, while a second page of 4 ends it.
     */
    public void getDataSuccess(TeamMemberResponse response) {
        onShowContent();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (response.getCode() == 200) {
            if (page == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());

            mAdapter.notifyDataSetChanged();
            if (response.getData().size() < 10 && page > 1) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failed first page shows the error view; a failed later page shows a toast and
            // steps page back, so the next load-more retries that page.
            if (page == 1) {
                onShowError();
            } else {
                ToastUtil.showToast(getContext(), response.getMessage());
                page--;
            }
        }
    }


    @Override
    public TeamMemberPresenter newP() {
        return new TeamMemberPresenter();
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), AddMemberActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
