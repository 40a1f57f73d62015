/*
 * Plays one video full screen from the "URL" intent extra with the JZVideo player, starting it as
 * soon as the view is ready. initView sets up the player and its static orientations, then has
 * Glide decode a frame of the same address into the player's thumbnail view. onDestroy releases
 * every player, so playback stops when the screen goes away.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.utils.Global;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class VideoPalyActivity extends BaseActivity {


    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    private String uri = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void initView() {
        onShowContent();
        Global.setNoStatusBarFullMode(this);

        // If the extra is missing, uri becomes null, not the "" it started with.
        uri = getIntent().getStringExtra("URL");
        jzVideo.setUp(uri, "", 0);
        // These fields are static, so the orientations apply to every JzvdStd in the process, not
        // only this one.
        JzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JzvdStd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Use the first frame of the video as the thumbnail
        RequestOptions options = RequestOptions.frameOf(1);
        // frameOf takes microseconds, and OPTION_CLOSEST asks the retriever for the frame nearest
        // that time instead of the nearest key frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // Returning the bitmap unchanged means this transform only adds its own disk cache key:
        // the package name plus a fixed suffix, in UTF-8.
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(this).load(uri).apply(options).into(jzVideo.thumbImageView);
        // The start button click and startVideo both run here, so playback begins without waiting
        // for the user.
        jzVideo.startButton.performClick();
        jzVideo.startVideo();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        JzvdStd.releaseAllVideos();
    }
}
