/*
 * Handles binding a phone number from the profile screen: sendCode requests an SMS code through a
 * LoginModelImp, and bindPhone submits phone plus code through a UserModelImp, each reporting a
 * boolean outcome to BindInfoPhoneActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.BindInfoPhoneActivity;

public class BindInfoPhonePresenter extends BasePresent<BindInfoPhoneActivity> {

    public void sendCode(String tel, String timestamp, String sign) {
        // A new LoginModelImp is created on each call. The raw ApiSubscriber means onNext receives
        // a plain Object, so any emitted reply, whatever its content, reports true.
        addSubscription(new LoginModelImp().goGetPhoneCode(tel, timestamp, sign), new ApiSubscriber() {
            @Override
            protected void onFail(NetError error) {
                getV().onSendCode(false);
            }

            @Override
            public void onNext(Object o) {
                getV().onSendCode(true);
            }
        });

    }


    public void bindPhone(String phone, String code) {
        // The code is sent as typed, so "0123" keeps its leading zero.
        addSubscription(new UserModelImp().bindPhone(phone, code), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {
                getV().onBindPhone(false);
            }

            @Override
            public void onNext(BaseBean baseBean) {
           // Success requires the reply code to be exactly 200; a bean with code 400, for example,
           // gives onBindPhone(false), the same as a failed request.
           getV().onBindPhone(baseBean.getCode() == 200);
            }
        });
    }
}
