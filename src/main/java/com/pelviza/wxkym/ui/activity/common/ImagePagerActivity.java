/*
 * A full-screen picture viewer. startImagePagerActivity packs the list and a start position into
 * the intent, and initView reads them back. initView then builds a ViewPager adapter that makes
 * one ImageView per page on demand and keeps a 1-based page counter in tv_index up to date.
 */
package com.pelviza.wxkym.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one a page, starting at the given position. The pictures are local
 * paths or URLs; a tap on a picture closes the screen.
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Intent extra keys, shared by startImagePagerActivity and initView.
     */
    private static final String URLS = "URLS";
    private static final String POSITION = "POSITION";

    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    private ArrayList<String> urls = new ArrayList<>();

    /**
     * position is 0-based and should lie within urls.
     */
    public static void startImagePagerActivity(Activity activity, ArrayList<String> urls, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putStringArrayListExtra(URLS, urls);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected void initView() {
        onShowContent();
        // The list from the intent replaces the empty one; the adapter and the counter both read
        // this field.
        urls = getIntent().getStringArrayListExtra(URLS);
        vpView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so key and view are
                // compared directly.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The same drawable is used while loading and on failure.
                PicUtils.loadImage(ImagePagerActivity.this, urls.get(position), R.drawable.banner_default, R.drawable.banner_default, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page adds its own view to the container; the pager does not do it.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page's view when the pager drops it, so only nearby pages stay in
                // memory.
                container.removeView((View) object);
            }
        });
        vpView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown 1-based: page index 2 of a 5-item list reads 3/5.
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(POSITION, 0);
        vpView.setCurrentItem(position);
        // Set here too, because onPageSelected may not fire for the starting page; for position 0
        // of 4 pictures this shows 1/4.
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Object newP() {
        return null;
    }
}
