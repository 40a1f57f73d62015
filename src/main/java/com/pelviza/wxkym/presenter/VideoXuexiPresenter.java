/*
 * Fetches one video by id through UserModel and passes the VideoResponse unchanged to
 * VideoXuexiActivity.getVideoSuccess, with the request registered through addSubscription.
 */
package com.pelviza.wxkym.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.VideoResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.VideoXuexiActivity;

public class VideoXuexiPresenter extends BasePresent<VideoXuexiActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    public void doGetVideo(int id) {
        addSubscription(userModel.doGetVideo(id), new ApiSubscriber<VideoResponse>() {
            @Override
            public void onNext(VideoResponse videoResponse) {
                // The response code is not checked here before the activity gets the response.
                getV().getVideoSuccess(videoResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
