/*
 * Gives AddNearbyActivity one request. The ToolsModel looks up the tool number for a toolsId, and
 * a successful ToolNumResponse is sent through getV() to getNumberSuccess.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.AddNearbyActivity;

public class AddNearbyPresenter extends BasePresent<AddNearbyActivity> {

    private ToolsModel toolsModel;

    public AddNearbyPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    /**
     * No validation of toolsId happens here, and the callback receives only the response, not the
     * id that was asked for.
     */
    public void doGetToolNumber(int toolsId){
        addSubscription(toolsModel.doGetToolNumber(toolsId), new ApiSubscriber<ToolNumResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ToolNumResponse response) {
                getV().getNumberSuccess(response);
            }
        });
    }

}
