/*
 * Plays one video fetched through the presenter in a JzvdStd player. initView shows the content
 * and wires the back icon to finish. It then reads the integer TYPE extra and passes it to the
 * presenter's doGetVideo. getVideoSuccess is the callback: it either loads the returned URL and
 * name into the player, or shows the server message and closes the screen. Playback is released on
 * every pause, and the back key is offered to the player first.
 */
package com.pelviza.wxkym.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.base.BaseActivity;
import com.pelviza.wxkym.net.bean.response.VideoResponse;
import com.pelviza.wxkym.presenter.VideoXuexiPresenter;
import com.pelviza.wxkym.utils.ToastUtil;

public class VideoXuexiActivity extends BaseActivity<VideoXuexiPresenter> {


    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private int type = 0;

    @Override
    public VideoXuexiPresenter newP() {
        return new VideoXuexiPresenter();
    }

    @Override
    protected void initView() {
        onShowContent();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // TYPE is 0 when the launching intent did not set it; the value is used only for this one
        // request.
        type = getIntent().getIntExtra("TYPE", 0);
        getP().doGetVideo(type);
    }

    public void getVideoSuccess(VideoResponse videoResponse) {
        // Any code other than 200 counts as failure: the message is toasted and the screen closes
        // without setting up the player.
        if (videoResponse.getCode() == 200) {
            jzVideo.setUp(videoResponse.getData().getUrl(), videoResponse.getData().getName());

        } else {
            ToastUtil.showToast(this, videoResponse.getMessage());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Let the player leave fullscreen first
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JzvdStd player whenever this screen pauses, so playback does not keep
        // running behind another screen.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData(Bundle bundle) {

    }
}
