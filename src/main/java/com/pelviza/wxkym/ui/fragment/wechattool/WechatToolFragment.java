/*
 * Loads four things at once on start. The show flag, banner images and notice text each go into
 * the adapter and rebind row 0. The articles page into dataBeans, a list the adapter shares.
 * Pull-to-refresh resets page to 1 and load-more raises it; the article callback reads that page
 * to decide between replacing and appending.
 */
package com.pelviza.wxkym.ui.fragment.wechattool;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseFragmentV4;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.bean.response.BannerResponse;
import com.pelviza.wxkym.net.bean.response.PublicResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.presenter.wechattool.WechatToolPresenter;
import com.pelviza.wxkym.ui.adapter.WeChatToolAdapter;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat-tools tab: one list whose first row is the header (banner, notice, tool grid and
 * buttons) and whose other rows are the paged articles. All navigation lives in WeChatToolAdapter.
 */
public class WechatToolFragment extends BaseFragmentV4<WechatToolPresenter> {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private WeChatToolAdapter mAdapter;
    /**
     * The page of the latest article request, starting at 1.
     */
    private int page = 1;
    /**
     * This is the same list instance the adapter holds, so it is changed in place and never
     * reassigned.
     */
    private List<ArticleListResponse.DataBean> dataBeans = new ArrayList<>();

    public static WechatToolFragment newInstance() {
        return new WechatToolFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wechat_tool;
    }

    @Override
    public WechatToolPresenter newP() {
        return new WechatToolPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header needs no data to show, so the list is shown at once.
        onShowContent();
        // The adapter and the refresh listener are set up before the requests, so every callback
        // finds mAdapter and the listener ready.
        initRecycleView();
        initRefresh();
        getP().doGetIsShow();
        getP().doGetBanner();
        getP().doGetPublic();
        getP().doGetArticleList(page);
    }

    private void initRecycleView() {
        mAdapter = new WeChatToolAdapter(getActivity(), dataBeans);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; getDataSuccess lowers it again if that page fails.
                page++;
                getP().doGetArticleList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes a successful answer clear the old articles.
                page = 1;
                getP().doGetArticleList(page);
            }
        });
    }

    /**
     * The adapter reads isShow only while binding the header, so the header is bound again.
     */
    public void getShowSuccess(ShowResponse response) {
        if (response.getCode() == 200) {
            mAdapter.setIsShow(response.getData().getIsShow());
            // Only row 0 is rebound; the article rows stay as they are.
            mAdapter.notifyItemChanged(0);
        }
    }

    public void getBannerSuccess(BannerResponse response) {
        if (response.getCode() == 200) {
            // A new list for each response, handed to the adapter.
            List<String> imgList = new ArrayList<>();
            for (BannerResponse.DataBean dataBean : response.getData()) {
                imgList.add(dataBean.getImage());
            }
            // Only the adapter gets the images; nothing is kept in this fragment.
            mAdapter.setImgList(imgList);
            mAdapter.notifyItemChanged(0);
        }
    }

    public void getPublicSuccess(PublicResponse response) {
        if (response.getCode() == 200) {
            mAdapter.setPublicStr(response.getData().getContent());
            mAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Page 1 replaces the articles and later pages append; a page of fewer than 10 ends
     * load-more. A failed later page is asked for again next time.
     */
    public void getDataSuccess(ArticleListResponse response) {
        // Both indicators are stopped whichever gesture started the request, including when it
        // failed.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (response.getCode() == 200) {
            if (page == 1) {
                dataBeans.clear();
            }
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // Example: page 3 returning 7 articles appends them and turns load-more off, while a
            // full page of 10 leaves it on.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failed first page keeps the current articles and shows no message.
            if (page != 1) {
                ToastUtil.showToast(getContext(), response.getMessage());
                // Example: load-more raised page to 4, and this failure brings it back to 3, so
                // the next load-more asks for 4 again.
                page--;
            }
        }
    }
}
