/*
 * Requests tool numbers for SendToFriendActivity from ToolsModel. Like GroupSendPresenter, it
 * passes the view both the ToolNumResponse and the toolsId that produced it.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.SendToFriendActivity;

public class SendToFriendPresenter extends BasePresent<SendToFriendActivity> {

    private ToolsModel toolsModel;

    public SendToFriendPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    public void doGetToolNumber(int toolsId){
        addSubscription(toolsModel.doGetToolNumber(toolsId), new ApiSubscriber<ToolNumResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ToolNumResponse response) {
                // The subscriber created by each call holds that call's toolsId, so overlapping
                // requests still deliver each response alongside the id it was asked for.
                getV().getNumberSuccess(response,toolsId);
            }
        });
    }
}
