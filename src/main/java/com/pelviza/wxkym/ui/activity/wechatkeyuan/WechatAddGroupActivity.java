/*
 * Loads the published groups page by page through the presenter into a list the adapter shares.
 * initData, pull-to-refresh and doKeepTopSuccess all reset page to 1 and request again; load-more
 * increments page; doGetDataSuccess merges each reply according to page. Saving qr codes, either
 * one row's through onAdd or the whole set returned by doGetImage(2), goes through saveImage.
 * saveImage downloads the urls one at a time via a static finish listener. Each loading dialog
 * opened here is closed only in the callback that belongs to it.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.presenter.wechatkeyuan.WechatAddGroupPresenter;
import com.pelviza.wxkym.ui.adapter.wechatkeyuan.WechatGroupAdapter;
import com.pelviza.wxkym.utils.DonwloadSaveImg;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 加群: the published groups, ten a page. A row opens the group (the adapter does that), its add
 * button saves that group's qr code to scan in the chat app. tv_menu moves the user's own cards
 * to the top once (doKeepTop); btn_keep_top buys time on top (KeepTopActivity).
 */
public class WechatAddGroupActivity extends BaseActivity<WechatAddGroupPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Page numbers start at 1. dataBeans is the adapter's own list, so it is cleared and appended
     * in place.
     */
    private int page = 1;
    /**
     * Built once in initRecycleView over dataBeans; onAdd positions index into that same list.
     */
    private WechatGroupAdapter mAdapter;
    private List<WechatGroupResponse.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_add_group;
    }

    @Override
    public WechatAddGroupPresenter newP() {
        return new WechatAddGroupPresenter();
    }

    @Override
    protected void initView() {
        onShowToolbar();
        tvTitle.setText("微信群");
        tvMenu.setText("刷新置顶");
        tvMenu.setVisibility(View.VISIBLE);
        initRecycleView();
        initRefresh();
    }

    /**
     * Also runs when the error view is tapped, so it starts again from the first page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;
        getP().doGetAddGroup(page);
    }

    private void initRecycleView() {
        mAdapter = new WechatGroupAdapter(this, dataBeans);
        mAdapter.setOnItemClickListener(new WechatGroupAdapter.OnItemClickListener() {
            @Override
            public void onAdd(int pos) {
                showLoadingDialog();
                // A fresh mutable list, because saveImage removes entries from it as each download
                // finishes.
                List<String> imgStr = new ArrayList<>();
                imgStr.add(dataBeans.get(pos).getQrcode());
                saveImage(imgStr);
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. Example: page 3 is refused, doGetDataSuccess
                // sets page back to 2, and the next load-more asks for 3 again.
                page = page + 1;
                getP().doGetAddGroup(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With page at 1, doGetDataSuccess clears the list before adding.
                page = 1;
                getP().doGetAddGroup(page);
            }
        });
    }

    /**
     * Page 1 replaces the list, later pages append; a page shorter than ten is the last. A
     * refused page is stepped back so the next load-more asks for it again.
     */
    public void doGetDataSuccess(WechatGroupResponse response) {
        onShowContent();
        // Both finish calls run on every reply, since either gesture may be the one still pending.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            // Example: page 1 brings 10 rows; load-more brings 4, so there are 14 rows and
            // no-more-data is set.
            if (page == 1) dataBeans.clear();
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // A final page of exactly ten leaves load-more on, so one further request returns
            // fewer than ten and ends it.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Page 1 is never stepped back below 1.
            if (page > 1) page--;
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * The qr codes of the listed groups, saved to the album one after another.
     */
    public void getImageSuccess(SaveImageResponse response) {
        // An empty list with code 200 shows a toast instead of downloading; saveImage reads index
        // 0, so it needs at least one url.
        if (response.getCode() == 200 && response.getData().size() > 0) {
            saveImage(response.getData());
        } else {
            disarmLoadingDialog();
            ToastUtil.showToast(this, response.getCode() == 200 ? "暂无可保存的二维码" : response.getMessage());
        }
    }

    /**
     * On 200 the list is reloaded from the first page, where the user's cards now stand.
     */
    public void doKeepTopSuccess(BaseBean bean) {
        disarmLoadingDialog();
        if (bean.getCode() == 200) {
            ToastUtil.showToast(this, "刷新成功");
            page = 1;
            getP().doGetAddGroup(page);
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    /**
     * Downloads the first URL; each finish removes it and starts the next, as InfoDetailsActivity
     * does. The loading dialog shown by the caller stays up until the last one.
     */
    private void saveImage(final List<String> imgStr) {
        // The listener is a static field of DonwloadSaveImg, so only the most recent saveImage
        // chain receives finish calls.
        DonwloadSaveImg.saveFinishListener = new DonwloadSaveImg.SaveFinishListener() {
            @Override
            public void finish() {
                // Removes the url that just finished, so index 0 is always the download in
                // progress. Example: three urls lead to two more downloads, then the toast and the
                // dialog closing.
                imgStr.remove(0);
                if (imgStr.size() > 0) {
                    DonwloadSaveImg.donwloadImg(WechatAddGroupActivity.this, imgStr.get(0));
                } else {
                    ToastUtil.showToast(WechatAddGroupActivity.this, "二维码保存完成，可至相册查看");
                    disarmLoadingDialog();
                }
            }
        };
        // imgStr must not be empty; both callers pass at least one url.
        DonwloadSaveImg.donwloadImg(this, imgStr.get(0));
    }

    @OnClick({R.id.tv_back, R.id.tv_menu, R.id.btn_save, R.id.btn_keep_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Closed in doKeepTopSuccess.
                showLoadingDialog();
                getP().doKeepTop();
                break;
            case R.id.btn_save:
                showLoadingDialog();
                // The dialog stays up through getImageSuccess and every download that follows.
                getP().doGetImage(2);
                break;
            case R.id.btn_keep_top:
                // Nothing here reloads the list when that screen returns.
                startActivity(new Intent(this, KeepTopActivity.class));
                break;
        }
    }
}
