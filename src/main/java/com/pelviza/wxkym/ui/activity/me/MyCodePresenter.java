/*
 * Fetches the user's QR code data through the UserModelImp singleton and passes each reply to
 * MyCodeActivity.getDataSuccess, which checks the status code itself.
 */
package com.pelviza.wxkym.ui.activity.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.MyCodeResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;

public class MyCodePresenter  extends BasePresent<MyCodeActivity> {
    private UserModel userModel;
    public MyCodePresenter(){
        userModel = UserModelImp.getInstance();
    }

    public void dogetCode(){
        addSubscription(userModel.doGetCode(), new ApiSubscriber<MyCodeResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(MyCodeResponse myCodeResponse) {
                // Every reply reaches the view, non-200 ones included, since the status check is
                // done in getDataSuccess.
                getV().getDataSuccess(myCodeResponse);
            }
        });
    }
}
