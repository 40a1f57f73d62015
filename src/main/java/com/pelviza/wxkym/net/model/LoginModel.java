/*
 * Declares six calls, each returning an RxJava Flowable of its response type; every parameter is a
 * String, so phone, smsCode and password are matched only by position.
 */
package com.pelviza.wxkym.net.model;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ForgetPasResponse;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.bean.response.RegisterResponse;

import io.reactivex.Flowable;

public interface LoginModel {
    Flowable<LoginResponse> doLogin(String account, String password);

    Flowable<LoginResponse> doThirdLogin(String code);

    /**
     * doRegist and doForgetPas take the same three Strings but return different response types.
     */
    Flowable<RegisterResponse> doRegist(String phone, String smsCode, String password);

    Flowable<BaseBean> doBindInvate(String inviteCode);

    Flowable<BaseBean> goGetPhoneCode(String phone, String timestamp, String sign);

    Flowable<ForgetPasResponse> doForgetPas(String phone, String smsCode, String password);
}
