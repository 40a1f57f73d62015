/*
 * Builds the login and account requests: phone-and-password login, doThirdLogin with a code,
 * registration, password reset, requesting a phone code and binding an invitation code. Each
 * method copies its arguments into a new RequestBodyParam under fixed keys, calls the same-purpose
 * method on HttpRequest.getApiService(), and composes the Flowable with XApi's scheduler
 * transformer. The only shared state is the instance cached by getInstance.
 */
package com.pelviza.wxkym.net.model.imp;

import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ForgetPasResponse;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.bean.response.RegisterResponse;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

public class LoginModelImp implements LoginModel {
    private static LoginModel loginModel = null;

    /**
     * Same lazy pattern as in JingzhunModelImp: the first call creates the object and later calls
     * return it.
     */
    public static LoginModel getInstance() {
        if (loginModel == null) {
            loginModel = new LoginModelImp();
        }
        return loginModel;
    }

    @Override
    public Flowable<LoginResponse> doThirdLogin(String code) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("code", code);
        return HttpRequest.getApiService().doThirdLogin(param).compose(XApi.<LoginResponse>getScheduler());
    }

    @Override
    public Flowable<RegisterResponse> doRegist(String phone, String code, String password) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        param.addParam("code", code);
        param.addParam("password", password);
        return HttpRequest.getApiService().doRegist(param).compose(XApi.<RegisterResponse>getScheduler());
    }

    @Override
    public Flowable<LoginResponse> doLogin(String phone, String password) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        param.addParam("password", password);
        return HttpRequest.getApiService().doLogin(param).compose(XApi.<LoginResponse>getScheduler());
    }

    @Override
    public Flowable<ForgetPasResponse> doForgetPas(String phone, String code, String password) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        param.addParam("code", code);
        param.addParam("password", password);
        return HttpRequest.getApiService().doForgetPas(param).compose(XApi.<ForgetPasResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> goGetPhoneCode(String phone, String timestamp, String sign) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        param.addParam("timestamp", timestamp);
        param.addParam("sign", sign);
        return HttpRequest.getApiService().goGetPhoneCode(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doBindInvate(String invateCode) {

        RequestBodyParam param = new RequestBodyParam();
        param.addParam("invateCode", invateCode);
        return HttpRequest.getApiService().doBindInvate(param).compose(XApi.<BaseBean>getScheduler());
    }
}
