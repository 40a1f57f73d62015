/*
 * Wraps Glide loads into ImageViews with shared placeholder and error options, plus several
 * shapes: plain, centre-cropped with rounded corners, circular, and circular with a ring. Each
 * call builds fresh RequestOptions from options() and chains its transformations on top, applied
 * in the order given. CircleBorder is a Glide BitmapTransformation. Its equals, hashCode and
 * disk-cache key are all built from the same two values, so Glide can reuse cached results.
 */
package com.pelviza.wxkym.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading through Glide. placeholder and error are resource ids (0 = none); radius is in dp.
 */
public class PicUtils {

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        // Glide.with(context) binds the request to that context's lifecycle, so a load started
        // from an Activity stops when that Activity is destroyed.
        Glide.with(context).load(url).apply(options(placeholder, error)).into(imageView);
    }

    public static void loadImage(Context context, int res, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(res).apply(options(placeholder, error)).into(imageView);
    }

    public static void loadRoundedCornersImage(Context context, String url, int placeholder, int error,
                                               ImageView imageView, int radius) {
        // CenterCrop comes first so the corners are rounded on the bitmap already cropped to the
        // view's size. The radius is converted from dp: 8 dp at density 3 gives 24 px.
        Glide.with(context).load(url)
                .apply(options(placeholder, error)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, radius))))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(url).apply(options(placeholder, error).circleCrop()).into(imageView);
    }

    public static void loadCircleImage(Context context, int res, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(res).apply(options(placeholder, error).circleCrop()).into(imageView);
    }

    /**
     * A circle with a white ring around it.
     */
    public static void loadCircleBorderImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        // CircleCrop yields a square bitmap with transparent corners, and CircleBorder then draws
        // the ring over its edge. The ring is 2 dp wide, which is 6 px at density 3.
        Glide.with(context).load(url)
                .apply(options(placeholder, error)
                        .transform(new CircleCrop(), new CircleBorder(DensityUtils.dp2px(context, 2), Color.WHITE)))
                .into(imageView);
    }

    /**
     * Each call returns a new RequestOptions object, so the transformations added by one caller
     * never affect another.
     */
    private static RequestOptions options(int placeholder, int error) {
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    /**
     * Draws a ring of the given width and colour along the edge of an already circle-cropped bitmap.
     */
    private static class CircleBorder extends BitmapTransformation {
        /**
         * The ID is included in the hash and in the disk cache key, so this transformation's
         * entries are never confused with another's.
         */
        private static final String ID = "com.pelviza.wxkym.utils.PicUtils.CircleBorder";
        private final int borderWidth;
        private final int borderColor;

        CircleBorder(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output is a square whose side is the shorter side of the input.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            // The input is drawn centred, and the longer side gets a negative offset. For example,
            // 200×300 gives size 200 and a y offset of -50, so 50 px are cut off at the top and at
            // the bottom.
            canvas.drawBitmap(toTransform, (size - toTransform.getWidth()) / 2f, (size - toTransform.getHeight()) / 2f, null);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            // The stroke is centred on the radius, so the radius is shrunk by half the width to
            // keep the ring inside the bitmap. With size 200 and width 6, the radius is 97 and the
            // stroke covers 94 to 100.
            canvas.drawCircle(size / 2f, size / 2f, (size - borderWidth) / 2f, paint);
            // This detaches the canvas from the result bitmap before the bitmap is returned to
            // Glide.
            canvas.setBitmap(null);
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Two instances with the same width and colour count as equal, so Glide treats them as
            // the same transformation when matching cached results.
            return o instanceof CircleBorder && ((CircleBorder) o).borderWidth == borderWidth
                    && ((CircleBorder) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return (ID + borderWidth + "_" + borderColor).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The disk cache key is built from the same ID, width and colour as hashCode, so a
            // change to either value produces a separate cache entry.
            messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
