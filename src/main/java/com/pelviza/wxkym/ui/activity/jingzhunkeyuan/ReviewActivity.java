/*
 * Lists the ContentBean blocks from the intent with ReviewAdapter in a vertical RecyclerView and
 * keeps video playback tied to what is on screen. A player row leaving the window, or the activity
 * pausing, releases all players through JzvdStd.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.ReviewPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.ReviewAdapter;

import java.util.ArrayList;

/**
 * Preview of the blocks being edited, passed in the "BEAN" extra; nothing is fetched and nothing
 * can be changed here.
 */
public class ReviewActivity extends BaseActivity<ReviewPresenter> {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<ContentBean> contentBeans = new ArrayList<>();
    private ReviewAdapter mAdapter;

    @Override
    protected void initView() {
        onShowToolbar();
        onShowContent();
        tvTitle.setText("预览");
        // The list from the intent replaces the empty one before the adapter is built, so the
        // adapter gets this list.
        contentBeans = getIntent().getParcelableArrayListExtra("BEAN");
        initRecycleView();
    }

    private void initRecycleView() {
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReviewAdapter(this, contentBeans);
        rvView.setAdapter(mAdapter);
        // A video row that scrolls away stops playing, as in PictureArticleDetailsActivity.
        rvView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JzvdStd jzvd = view.findViewById(R.id.jz_video);
                // Only the player now playing triggers the release; a detached row holding some
                // other player leaves playback alone.
                if (jzvd != null && jzvd == JzvdStd.CURRENT_JZVD) {
                    JzvdStd.releaseAllVideos();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video when the screen is left or covered.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public ReviewPresenter newP() {
        // A presenter is created, but no method of it is called in this class.
        return new ReviewPresenter();
    }

    /**
     * tv_back is the only click target here, and it closes the preview.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
