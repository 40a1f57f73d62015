/*
 * Pages a ViewPager through a list of prepared Views. instantiateItem adds the view at a position
 * to the container and returns that view as the page key. destroyItem removes the view at the same
 * position, and isViewFromObject matches a view to its key by identity.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyCodeViewAdapter extends PagerAdapter {
    private List<View> pages;
    private Context context;

    public MyCodeViewAdapter(Context context, List<View> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < pages.size()) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        } else {
            return null;
        }
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up again by position, so the list must keep its order while pages are
        // attached.
        container.removeView(pages.get(position));
    }
    /**
     * Returns the list held by the adapter itself, so changes made through it affect the pages.
     */
    public List<View> getPages() {
        return pages;
    }
    @Override
    public int getCount() {
        return pages.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
