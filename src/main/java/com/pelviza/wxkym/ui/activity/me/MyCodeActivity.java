/*
 * Shows the user's promotion QR code on swipeable pages and shares the chosen page as an image.
 * initView reads the NAME extra and asks the presenter for the code. getDataSuccess turns a 200
 * reply into two MyCodeBean entries that differ only in background, then initViewPager inflates
 * one page per entry. The page listener keeps slectPos on the selected page, and the share dialog
 * renders views.get(slectPos) to a bitmap for ShareWeixinUtil.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.entity.MyCodeBean;
import com.pelviza.wxkym.net.bean.response.MyCodeResponse;
import com.pelviza.wxkym.ui.adapter.me.MyCodeViewAdapter;
import com.pelviza.wxkym.ui.dialog.ShareDialog;
import com.pelviza.wxkym.utils.PicUtils;
import com.pelviza.wxkym.utils.ShareWeixinUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的二维码
 */

public class MyCodeActivity extends BaseActivity<MyCodePresenter> {


    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_view)
    ViewPager mVp;
    private MyCodeViewAdapter mAdapter;
    private List<View> views;
    private List<MyCodeBean> codeBeans = new ArrayList<>();
    private String name;
    /**
     * Index of the page in view, read when sharing; it starts at 0 because the pager opens on the
     * first page.
     */
    private int slectPos = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra("NAME");
        onShowToolbar();
        tvTitle.setText("推广二维码");
        getP().dogetCode();
    }

    public void getDataSuccess(MyCodeResponse response) {
        onShowContent();
        if(response.getCode() == 200){
            // Both entries use the same head image, name and QR code URL; only the background
            // resource differs.
            codeBeans.add(new MyCodeBean(R.mipmap.user_pic_promote_1,response.getData().getHeadimgurl(),name,response.getData().getQrcode()));
            codeBeans.add(new MyCodeBean(R.mipmap.user_pic_promote_2,response.getData().getHeadimgurl(),name,response.getData().getQrcode()));
        }
        // Runs on any reply, so a non-200 reply still gets an adapter, just with no pages.
        initViewPager();
    }

    private void initViewPager(){
        views = new ArrayList<>();
        for (MyCodeBean bean : codeBeans) {
            View pageView = LayoutInflater.from(context).inflate(R.layout.item_my_code, null);
            ImageView ivHead = pageView.findViewById(R.id.iv_head);
            TextView tvName = pageView.findViewById(R.id.tv_name);
            ImageView ivDewCode = pageView.findViewById(R.id.iv_code);
            pageView.setBackgroundResource(bean.getBg());
            PicUtils.loadCircleBorderImage(context,bean.getImageView(),R.mipmap.default_head,R.mipmap.default_head,ivHead);
            tvName.setText(bean.getName());
            PicUtils.loadRoundedCornersImage(context,bean.getUrl(), 0, 0, ivDewCode, 4);
            views.add(pageView);
        }

        mAdapter = new MyCodeViewAdapter(this,views);
        mVp.setAdapter(mAdapter);
        // A limit of 3 is above the two pages, so both stay built and either can be drawn for
        // sharing.
        mVp.setOffscreenPageLimit(3);
        mVp.setPageMargin(20);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                slectPos = arg0;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    @Override
    public MyCodePresenter newP() {
        return new MyCodePresenter();
    }

    @OnClick({R.id.tv_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_share:
                // No page to share until a 200 reply has built them.
                if (views == null || views.isEmpty()) return;
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void shareToWechat() {
                        // Draws the page the user swiped to: after swiping to the second page,
                        // slectPos is 1 and views.get(1) is drawn.
                        Bitmap bitmap = getViewBitmap(views.get(slectPos));
                        // 0: share to a WeChat chat
                        ShareWeixinUtil.getInstance().shareImageToWx1(MyCodeActivity.this,bitmap, 0);
                    }

                    @Override
                    public void shareToWechatCirle() {
                        Bitmap bitmap = getViewBitmap(views.get(slectPos));
                        // 1: share to WeChat Moments
                        ShareWeixinUtil.getInstance().shareImageToWx1(MyCodeActivity.this,bitmap , 1);
                    }
                });
                shareDialog.show();
                break;
        }
    }

    // View转为Bitmap
    public Bitmap getViewBitmap(View view){
        // Caching is turned on just long enough to build the cache and take a Bitmap from it, then
        // turned off again.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
