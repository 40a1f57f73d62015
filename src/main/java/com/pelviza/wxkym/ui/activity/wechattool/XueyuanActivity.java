/*
 * Shows a paged article list fed by the presenter. The field page is shared by initData, the
 * refresh listener and getDataSuccess: initData asks for page 1, pull-to-refresh resets it to 1,
 * and load-more increments it before requesting. Each reply is merged into dataBeans, the same
 * list the adapter holds, so notifyDataSetChanged is enough to show it.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.presenter.wechattool.XueyuanPresenter;
import com.pelviza.wxkym.ui.adapter.XueyaunAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged article list of the college; a row opens the article (inside XueyaunAdapter).
 */
public class XueyuanActivity extends BaseActivity<XueyuanPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private XueyaunAdapter mAdapter;
    /**
     * Always the page most recently requested, not the last one loaded; getDataSuccess steps it
     * back when a later page fails.
     */
    private int page = 1;
    /**
     * Shared with XueyaunAdapter by reference; it is changed in place and never replaced.
     */
    private List<ArticleListResponse.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xueyuan;
    }

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("微商学院");
        mAdapter = new XueyaunAdapter(this, dataBeans);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, for example from 2 to 3; if that page fails,
                // getDataSuccess returns it to 2.
                page++;
                getP().doGetArticleList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                page = 1;
                getP().doGetArticleList(page);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load happens here, with page still at 1.
        getP().doGetArticleList(page);
    }

    @Override
    public XueyuanPresenter newP() {
        return new XueyuanPresenter();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Page 1 replaces the list and later pages append; a page of fewer than 10 ends load-more. A
     * failed later page is asked for again next time.
     */
    public void getDataSuccess(ArticleListResponse response) {
        // Both finish calls run on every reply, since either a refresh or a load-more may be the
        // one pending.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (response.getCode() == 200) {
            if (page == 1) {
                // The list is cleared only once a page 1 reply arrives with code 200, so a failed
                // refresh keeps the old rows.
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // For example, a page of 7 items ends load-more, while exactly 10 keeps it open, and
            // an empty next page then ends it.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtil.showToast(this, response.getMessage());
            // A failed page 1 stays at 1; a failed later page is stepped back so that the next
            // load-more asks for it again.
            if (page != 1) {
                page--;
            }
        }
    }
}
