/*
 * Fetches one page of messages through the shared UserModelImp instance and passes each successful
 * MessageResponse unchanged to MessageActivity's getDataSuccess.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.MessageResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.MessageActivity;

/**
  * 消息Presenter
  */
public class MessagePresenter extends BasePresent<MessageActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * 获取消息列表
     */
    public void getMessage(int page) {
        // The page argument goes straight to the model, so the activity decides which page to ask
        // for and how to merge results.
        addSubscription(userModel.doGetMessage(page), new ApiSubscriber<MessageResponse>() {
            @Override
            public void onNext(MessageResponse messageResponse) {
                getV().getDataSuccess(messageResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
