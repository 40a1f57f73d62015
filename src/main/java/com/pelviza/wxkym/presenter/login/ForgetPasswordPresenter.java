/*
 * Drives the forgot-password screen: one call asks the shared LoginModel for an SMS code, the
 * other submits phone, code and new password. Each success goes to ForgetPasswordActivity, and
 * both requests are subscribed through addSubscription from BasePresent.
 */
package com.pelviza.wxkym.presenter.login;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ForgetPasResponse;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.login.ForgetPasswordActivity;

public class ForgetPasswordPresenter extends BasePresent<ForgetPasswordActivity> {
    private LoginModel loginModel = LoginModelImp.getInstance();

    /**
     * timestamp and sign are built by the caller and forwarded untouched; this presenter computes
     * neither.
     */
    public void goGetPhoneCode(String phone ,String timestamp,String sign){
        addSubscription(loginModel.goGetPhoneCode(phone,timestamp,sign), new ApiSubscriber<BaseBean>() {

            @Override
            public void onNext(BaseBean Bean) {
                getV().sendSuccess(Bean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doForgetPas(String phone , String code, String pasw){
        addSubscription(loginModel.doForgetPas(phone,code,pasw), new ApiSubscriber<ForgetPasResponse>() {

            @Override
            public void onNext(ForgetPasResponse forgetPasResponse) {
                // The whole ForgetPasResponse is passed on as received; no code field is examined
                // here.
                getV().setPasSuccess(forgetPasResponse);



            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
