/*
 * Handles redeeming an exchange code and fetching how-to-exchange information, both through the
 * shared UserModel singleton, with each response handed to FreeUseActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.GetExchangeResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.FreeUseActivity;

public class FreeUsePresenter  extends BasePresent<FreeUseActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * The code string is sent as given, and the BaseBean reply goes to exchangeSuccess unchecked;
     * no success test on its code happens here.
     */
    public void doExchange(String code){
        addSubscription(userModel.doExchange(code), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().exchangeSuccess(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetExchangeCode(){
        // Takes no input; the GetExchangeResponse is passed whole to howExchange.
        addSubscription(userModel.doGetExchangeCode(), new ApiSubscriber<GetExchangeResponse>() {
            @Override
            public void onNext(GetExchangeResponse getExchangeResponse) {

                getV().howExchange(getExchangeResponse);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
