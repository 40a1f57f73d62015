/*
 * Shows an article as a list of ContentBean blocks in a RecyclerView and offers sharing it to
 * WeChat. initView reads the article id and the share fields from the Intent, sets up the list
 * over an empty backing list, then asks the presenter for the content by id. getEditDataSuccess
 * takes the loaded response and appends its blocks. Sharing uses only the Intent extras (link,
 * title, description, picture), never the loaded blocks. The list also stops the current JzvdStd
 * video when its row scrolls away.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.presenter.jingzhunkeyuan.PictureArticleDetailPresenter;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.ReviewAdapter;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.ShareWeixinUtil;

import java.util.ArrayList;

public class PictureArticleDetailsActivity extends BaseActivity<PictureArticleDetailPresenter> {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<ContentBean> contentBeans = new ArrayList<>();
    private ReviewAdapter mAdapter;
    /**
     * From the "ID" extra, 0 when the extra is absent, and sent to the presenter unchanged.
     */
    private int id = 0;

    /**
     * Read from extras TITLE, DES, PICURL and LINKURL; each is null when missing and is passed to
     * the share call as is.
     */
    private String title,des,picUrl,linkUrl;
    @Override
    protected void initView() {
        onShowToolbar();
        id = getIntent().getIntExtra("ID",0);
        title = getIntent().getStringExtra("TITLE");
        des = getIntent().getStringExtra("DES");
        picUrl = getIntent().getStringExtra("PICURL");
        linkUrl = getIntent().getStringExtra("LINKURL");
        tvTitle.setText("文章详情");
        ivMenu.setImageResource(R.mipmap.acc_ic_share);
        ivMenu.setVisibility(View.VISIBLE);
        initRecycleView();
        // Requested after initRecycleView, so mAdapter exists by the time getEditDataSuccess runs.
        getP().doGetDataDetails(id);
    }

    private void initRecycleView(){
        rvView.setLayoutManager(new LinearLayoutManager(this));
        // getEditDataSuccess adds to this same list and then only notifies mAdapter, so the
        // adapter is expected to read from contentBeans.
        mAdapter = new ReviewAdapter(this,contentBeans);
        rvView.setAdapter(mAdapter);
        rvView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only the row holding the current video stops it when it leaves the screen.
                JzvdStd jzvd = view.findViewById(R.id.jz_video);
                // Comparing against CURRENT_JZVD leaves rows without the playing video alone, so
                // scrolling past other players does not stop playback.
                if (jzvd != null && jzvd == JzvdStd.CURRENT_JZVD) {
                    JzvdStd.releaseAllVideos();
                }

            }
        });
        mAdapter.notifyDataSetChanged();
    }

    public void getEditDataSuccess(EditDataResponse response){
        // Content is shown whatever the code, so the loading state ends even on failure.
        onShowContent();
        // On any code other than 200 the list is left as it was and nothing is reported to the
        // user.
        if (response.getCode() == 200){
            // Appends, so a second successful response would add its blocks after the first set.
            contentBeans.addAll(response.getData().getContent());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public PictureArticleDetailPresenter newP() {
        return new PictureArticleDetailPresenter();
    }


    /**
     * The two share choices differ only in the last argument of shareUrlToWx: 0 from shareToWechat
     * and 1 from shareToWechatCirle.
     */
    @OnClick({R.id.tv_back, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // A new dialog and listener are built on every tap of the menu icon.
                ShareDialog dialog = new ShareDialog(PictureArticleDetailsActivity.this);
                dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(PictureArticleDetailsActivity.this,linkUrl,title,
                                des,picUrl,0);
                    }

                    @Override
                    public void shareToWechatCirle() {
                        ShareWeixinUtil.getInstance().shareUrlToWx(PictureArticleDetailsActivity.this,linkUrl,title,
                                des,picUrl,1);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
