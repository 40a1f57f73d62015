/*
 * Fetches tool numbers for GroupSendActivity from ToolsModel. Unlike the single-argument
 * presenters in this package, it hands the view both the ToolNumResponse and the toolsId the
 * request used.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.GroupSendActivity;

public class GroupSendPresenter extends BasePresent<GroupSendActivity> {

    private ToolsModel toolsModel;

    public GroupSendPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    public void doGetToolNumber(int toolsId){
        addSubscription(toolsModel.doGetToolNumber(toolsId), new ApiSubscriber<ToolNumResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ToolNumResponse response) {
                // toolsId is captured by this subscriber when the request is made, so each
                // response arrives with its own id even if several requests for different tools
                // overlap.
                getV().getNumberSuccess(response,toolsId);
            }
        });
    }

}
