/*
 * Pages through personal cards with SmartRefreshLayout and ConnectionsCenterPresenter, and runs
 * two bulk actions through the same presenter. Loading relies on one shared page counter: initData
 * and pull-to-refresh reset it to 1, and load-more increments it before asking. doGetDataSuccess
 * reads the counter to decide between replacing and appending, and steps it back on failure. The
 * save and add buttons both show a loading dialog that their callbacks must dismiss; saving chains
 * downloads through DonwloadSaveImg's static finish listener.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.pelviza.wxkym.net.bean.response.FirendReposne;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.presenter.wechatkeyuan.ConnectionsCenterPresenter;
import com.pelviza.wxkym.ui.adapter.wechatkeyuan.ConnectionsCenterAdapter;
import com.pelviza.wxkym.ui.dialog.ContactDialog;
import com.pelviza.wxkym.utils.DonwloadSaveImg;
import com.pelviza.wxkym.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脉中心: the published personal cards, ten a page. A row opens the card (the adapter does
 * that), its add button copies the chat-app number. The bottom buttons save the listed cards' qr
 * codes to the album and copy a batch of chat-app numbers to add.
 */
public class ConnectionsCenterActivity extends BaseActivity<ConnectionsCenterPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * How many chat-app numbers one tap on btn_add_friend asks for.
     */
    private static final int FRIEND_COUNT = 10;

    /**
     * Page numbers start at 1. dataBeans is the adapter's own list, so it is cleared and appended
     * in place.
     */
    private int page = 1;
    /**
     * Shares dataBeans, so every change to the list must be followed by a notify call.
     */
    private ConnectionsCenterAdapter mAdapter;
    private List<PersonalCenterResponse.DataBean> dataBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_connections_center;
    }

    @Override
    public ConnectionsCenterPresenter newP() {
        return new ConnectionsCenterPresenter();
    }

    @Override
    protected void initView() {
        // onShowContent is not called here; doGetDataSuccess calls it once a page reply arrives.
        onShowToolbar();
        tvTitle.setText("人脉中心");
        initRecycleView();
        initRefresh();
    }

    /**
     * Also runs when the error view is tapped, so it starts again from the first page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;
        getP().doGetPersonalCenter(page);
    }

    private void initRecycleView() {
        mAdapter = new ConnectionsCenterAdapter(this, dataBeans);
        mAdapter.setOnItemClickListener(new ConnectionsCenterAdapter.OnItemClickListener() {
            @Override
            public void onAdd(int pos) {
                // The dialog copies the number and opens the chat app.
                new ContactDialog(ConnectionsCenterActivity.this, dataBeans.get(pos).getWechatNo()).show();
            }
        });
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAdapter);
    }

    private void initRefresh() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so doGetDataSuccess sees the page that was asked
                // for; with two pages loaded (20 cards), page goes from 2 to 3 and its reply is
                // appended.
                page = page + 1;
                getP().doGetPersonalCenter(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to 1 so the reply replaces the list instead of being appended.
                page = 1;
                getP().doGetPersonalCenter(page);
            }
        });
    }

    /**
     * Page 1 replaces the list, later pages append; a page shorter than ten is the last. A
     * refused page is stepped back so the next load-more asks for it again.
     */
    public void doGetDataSuccess(PersonalCenterResponse response) {
        // The content view and both spinners are settled first, whatever the outcome, so neither
        // indicator keeps spinning after an error.
        onShowContent();
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
        if (response.getCode() == 200) {
            if (page == 1) dataBeans.clear();
            dataBeans.addAll(response.getData());
            mAdapter.notifyDataSetChanged();
            // Fewer than ten rows ends paging, so a page of 7 turns load-more off; exactly ten
            // keeps it on, and the next page may then come back empty.
            if (response.getData().size() < 10) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A failed page 3 leaves page at 2, so the next load-more asks for 3 again; a failed
            // page 1 stays at 1.
            if (page > 1) page--;
            ToastUtil.showToast(this, response.getMessage());
        }
    }

    /**
     * The qr codes of the listed cards, saved to the album one after another.
     */
    public void getImageSuccess(SaveImageResponse response) {
        // An empty list is handled like an error: the dialog is dismissed and a toast is shown
        // instead of starting downloads.
        if (response.getCode() == 200 && response.getData().size() > 0) {
            saveImage(response.getData());
        } else {
            disarmLoadingDialog();
            ToastUtil.showToast(this, response.getCode() == 200 ? "暂无可保存的二维码" : response.getMessage());
        }
    }

    /**
     * The numbers go to the clipboard one a line, to be added in the chat app, which is opened
     * when installed.
     */
    public void getFirendSuccess(FirendReposne reposne) {
        // Dismissed before either branch, so every reply ends the button's loading state.
        disarmLoadingDialog();
        if (reposne.getCode() == 200 && reposne.getData().size() > 0) {
            StringBuilder numbers = new StringBuilder();
            for (String number : reposne.getData()) {
                // Joined with newlines and trimmed, so three numbers become three lines with no
                // trailing break.
                numbers.append(number).append("\n");
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Label", numbers.toString().trim()));
            ToastUtil.showToast(this, "已复制" + reposne.getData().size() + "个微信号，请到微信中添加");
            // Opening the chat app is best effort; the numbers are already on the clipboard.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // WeChat may not be installed
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            ToastUtil.showToast(this, reposne.getCode() == 200 ? "暂无可添加的好友" : reposne.getMessage());
        }
    }

    /**
     * Downloads the first URL; each finish removes it and starts the next, as InfoDetailsActivity
     * does. The loading dialog shown by the button stays up until the last one.
     */
    private void saveImage(final List<String> imgStr) {
        // The listener is a static field, so only one download chain can run at a time; a later
        // assignment replaces this one.
        DonwloadSaveImg.saveFinishListener = new DonwloadSaveImg.SaveFinishListener() {
            @Override
            public void finish() {
                // The list passed in is consumed in place; with three URLs, finish runs three
                // times and the third run empties the list and ends the chain.
                imgStr.remove(0);
                if (imgStr.size() > 0) {
                    DonwloadSaveImg.donwloadImg(ConnectionsCenterActivity.this, imgStr.get(0));
                } else {
                    ToastUtil.showToast(ConnectionsCenterActivity.this, "二维码保存完成，可至相册查看");
                    disarmLoadingDialog();
                }
            }
        };
        // Starts the chain with the first URL; getImageSuccess has already checked that the list
        // is not empty.
        DonwloadSaveImg.donwloadImg(this, imgStr.get(0));
    }

    @OnClick({R.id.tv_back, R.id.btn_save, R.id.btn_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                // Both bulk actions show the loading dialog before asking, and their callbacks are
                // responsible for dismissing it.
                showLoadingDialog();
                getP().doGetImage(1);
                break;
            case R.id.btn_add_friend:
                showLoadingDialog();
                getP().doGetFirend(FRIEND_COUNT);
                break;
        }
    }
}
