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
     * size values are left to the caller.
     */
    public void doGetCustomerList(int type, int order_type, int order_sort, int page, int size, int if_remand) {
        addSubscription(jingzhunModel.doGetCustomerList(type, order_type, order_sort, page, size, if_remand), new ApiSubscriber<CustomerListResponse>() {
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
