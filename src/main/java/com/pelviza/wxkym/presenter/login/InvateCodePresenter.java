/*
 * Sends an invite code to the server through the shared LoginModel singleton and hands the
 * BaseBean reply to InvateCodeActivity.
 */
package com.pelviza.wxkym.presenter.login;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.LoginModel;
import com.pelviza.wxkym.net.model.imp.LoginModelImp;
import com.pelviza.wxkym.ui.activity.login.InvateCodeActivity;

public class InvateCodePresenter  extends BasePresent<InvateCodeActivity> {

    private LoginModel loginModel = LoginModelImp.getInstance();

    public void doBindInvate(String inviteCode){
        addSubscription(loginModel.doBindInvate(inviteCode), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {

                // bindSuccess is called for every reply that arrives, including ones whose code is
                // not 200, and the view receives the bean as is.
                getV().bindSuccess(baseBean);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
