/*
 * Runs phone-password login and social-ID login against the shared LoginModel; both routes end in
 * the same LoginActivity.doLoginSuccess callback.
 */
package com.pelviza.wxkym.presenter.login;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.login.LoginActivity;

public class LoginPresenter extends BasePresent<LoginActivity> {


    private LoginModel loginModel = LoginModelImp.getInstance();


    /**
     * type is never sent to the server; the subscriber captures it and echoes it back with the
     * response, so doLogin(p, pw, 2) yields doLoginSuccess(resp, 2) and the view can tell which
     * path produced the reply.
     */
    public void doLogin(String phone , String password,int type){
        addSubscription(loginModel.doLogin(phone,password), new ApiSubscriber<LoginResponse>() {


            @Override
            public void onNext(LoginResponse loginResponse) {
                getV().doLoginSuccess(loginResponse,type);



            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Only socialID goes to the model; type again rides along to the callback unchanged.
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
