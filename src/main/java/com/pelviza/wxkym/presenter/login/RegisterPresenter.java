package com.pelviza.wxkym.presenter.login;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.RegisterResponse;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.login.RegisterActivity;

/**
 * Presenter for registration: it requests a phone code and submits the new account.
 */
public class RegisterPresenter extends BasePresent<RegisterActivity> {
    private LoginModel loginModel = LoginModelImp.getInstance();

    public void doRegist(String phone , String code,String password){
        // The model's argument order is phone, code, password. Keep it when changing callers,
        // since all three are Strings.
        addSubscription(loginModel.doRegist(phone,code,password), new ApiSubscriber<RegisterResponse>() {


            @Override
            public void onNext(RegisterResponse registerResponse) {

                getV().registeSuccess(registerResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void goGetPhoneCode(String phone ,String timestamp,String sign){
        // This matches ForgetPasswordPresenter.goGetPhoneCode; timestamp is passed through to the
        // model as a String.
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


}
