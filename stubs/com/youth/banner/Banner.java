// Stand-in for Banner 1.x (com.youth.banner), which no registry here serves. start() puts one
// ImageView per image, filled through the ImageLoader, and shows them in turn, moving on every
// delay time with a Handler. Calling start() again rebuilds it from the current images.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delayTime = 2000;
    private List<?> imageUrls;
    private ImageLoader imageLoader;
    private int current;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = getChildCount();
            if (count > 1) {
                getChildAt(current).setVisibility(View.INVISIBLE);
                current = (current + 1) % count;
                getChildAt(current).setVisibility(View.VISIBLE);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * No indicator dots, titles or swiping are built, unlike the library, whose default shows
     * circle indicators over a swipeable pager.
     */
    public Banner start() {
        handler.removeCallbacks(task);
        removeAllViews();
        current = 0;
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), imageUrls.get(i), imageView);
        }
        if (imageUrls.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
        return this;
    }
}
