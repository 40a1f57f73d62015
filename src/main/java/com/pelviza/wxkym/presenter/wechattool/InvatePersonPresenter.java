/*
 * Gives InvatePersonActivity a doGetToolNumber call that asks the ToolsModel obtained at
 * construction for the number tied to a toolsId. The request's ApiSubscriber is registered through
 * addSubscription.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.InvatePersonActivity;

public class InvatePersonPresenter extends BasePresent<InvatePersonActivity> {

    private ToolsModel toolsModel;

    public InvatePersonPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    /**
     * toolsId is forwarded without checks, the same way AddGroupPresenter forwards its value.
     */
    public void doGetToolNumber(int toolsId){
        addSubscription(toolsModel.doGetToolNumber(toolsId), new ApiSubscriber<ToolNumResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ToolNumResponse response) {

            }
        });
    }

}
