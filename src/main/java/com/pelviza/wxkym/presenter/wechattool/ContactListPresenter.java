/*
 * Serves ContactListActivity by requesting the tool number for a toolsId from ToolsModel. The
 * observable is registered through addSubscription, and the ToolNumResponse goes to the view's
 * getNumberSuccess.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.ContactListActivity;

public class ContactListPresenter extends BasePresent<ContactListActivity> {

    private ToolsModel toolsModel;

    public ContactListPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    /**
     * Same one-argument request as AddGroupPresenter. toolsId passes through unchanged, and only
     * the response reaches the view.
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
