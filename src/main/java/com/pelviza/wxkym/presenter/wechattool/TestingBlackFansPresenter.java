/*
 * Fetches a tool number from the shared ToolsModel singleton and hands the response to
 * TestingBlackFansActivity through getNumberSuccess. The request is registered with
 * addSubscription, and only the onNext path calls the view.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.TestingBlackFansActivity;

public class TestingBlackFansPresenter extends BasePresent<TestingBlackFansActivity> {
    private ToolsModel toolsModel;

    public TestingBlackFansPresenter() {
        toolsModel = ToolsModelImp.getInstance();
    }

    /**
     * The type value is passed unchanged to ToolsModel.doGetToolNumber. The presenter does not
     * check it or keep it.
     */
    public void doGetToolNumber(int type) {
        addSubscription(toolsModel.doGetToolNumber(type), new ApiSubscriber<ToolNumResponse>() {
            @Override
            public void onNext(ToolNumResponse toolNumResponse) {
                getV().getNumberSuccess(toolNumResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
