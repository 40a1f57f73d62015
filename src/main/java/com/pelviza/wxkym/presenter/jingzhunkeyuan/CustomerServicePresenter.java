/*
 * Requests customer service details through JingzhunModel and passes the whole
 * CustomerServiceResponse to CustomerServiceActivity.getDataSuccess. No response code is checked
 * before the hand-off. A failed request produces no activity callback.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.CustomerServiceResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.CustomerServiceActivity;

public class CustomerServicePresenter extends BasePresent<CustomerServiceActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void doGetCustomerService() {
        addSubscription(jingzhunModel.doGetCustomerService(), new ApiSubscriber<CustomerServiceResponse>() {
            @Override
            public void onNext(CustomerServiceResponse response) {
                // The activity receives the response as it arrives, with no code check.
                getV().getDataSuccess(response);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
