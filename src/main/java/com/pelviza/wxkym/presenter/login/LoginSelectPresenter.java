/*
 * Performs third-party login from the login-selection screen by sending a social ID through the
 * shared LoginModel and passing the reply to LoginSelectActivity.
 */
package com.pelviza.wxkym.presenter.login;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.login.LoginSelectActivity;

public class LoginSelectPresenter extends BasePresent<LoginSelectActivity> {

    private LoginModel loginModel = LoginModelImp.getInstance();
    /**
     * Same request as LoginPresenter.doThirdLogin; the int type is not part of the request and
     * only comes back alongside the response in doLoginSuccess.
     */
    public void doThirdLogin(String socialID,int type){
        addSubscription(loginModel.doThirdLogin(socialID), new ApiSubscriber<LoginResponse>() {
            @Override
            public void onNext(LoginResponse loginResponse) {

                getV().doLoginSuccess(loginResponse,type);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
