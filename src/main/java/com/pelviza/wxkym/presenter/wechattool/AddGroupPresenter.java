/*
 * Fetches a tool number for AddGroupActivity. toolsModel.doGetToolNumber supplies the observable,
 * addSubscription registers it, and the ToolNumResponse is passed to getNumberSuccess on the view.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.AddGroupActivity;

public class AddGroupPresenter extends BasePresent<AddGroupActivity> {

    private ToolsModel toolsModel;

    public AddGroupPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    /**
     * toolsId is forwarded to the model unchecked, and the response is handed over without the id.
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
