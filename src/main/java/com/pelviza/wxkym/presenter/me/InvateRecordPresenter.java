/*
 * Loads one page of invite records through a UserModel and hands each successful response
 * unchanged to InvateRecordActivity's getDataSuccess. The page number passes straight through, so
 * the caller keeps all paging state.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.InvateLogResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.InvateRecordActivity;

/**
  * 邀请记录Presenter
  */
public class InvateRecordPresenter extends BasePresent<InvateRecordActivity> {

    /**
     * This is a fresh UserModelImp made for each presenter, unlike the getInstance() instance that
     * the other presenters here take.
     */
    private UserModel userModel = new UserModelImp();

    /**
     * 获取邀请记录
     */
    public void doGetInvateLog(int page){
        addSubscription(userModel.doGetInvateLog(page), new ApiSubscriber<InvateLogResponse>() {
            @Override
            public void onNext(InvateLogResponse invateLogResponse) {
                getV().getDataSuccess(invateLogResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
