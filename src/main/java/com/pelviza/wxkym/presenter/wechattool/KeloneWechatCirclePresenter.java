/*
 * Provides KeloneWechatCircleActivity with the tool number for a given toolsId. The request comes
 * from ToolsModel and is registered through addSubscription, and a successful ToolNumResponse is
 * passed to the view's getNumberSuccess.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.KeloneWechatCircleActivity;

public class KeloneWechatCirclePresenter extends BasePresent<KeloneWechatCircleActivity> {

    private ToolsModel toolsModel;

    public KeloneWechatCirclePresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    /**
     * The id goes unchanged to the model, and the callback gets only the response, so the view
     * must already know which tool it asked about.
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
