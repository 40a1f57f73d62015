package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.CustomerListResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.CustomerFragment;

/**
 * Loads the customer list for CustomerFragment.
 */
public class CustomerListPresenter extends BasePresent<CustomerFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * All six ints reach the model in this order, with no defaults or range checks. Valid page and
     * filter values are left to the caller.
     */
    public void doGetCustomerList(int page, int articleId, int currentState, int communicate, int clickTimes, int browseTime) {
        addSubscription(jingzhunModel.doGetCustomerList(page, articleId, currentState, communicate, clickTimes, browseTime), new ApiSubscriber<CustomerListResponse>() {
            @Override
            public void onNext(CustomerListResponse customerListResponse) {
                getV().getDataSuccess(customerListResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
