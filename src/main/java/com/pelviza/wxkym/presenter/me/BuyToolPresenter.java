/*
 * Loads the purchasable SKU list for a given id and creates an order for a chosen amount, both
 * through the shared UserModel singleton, passing each parsed response straight to
 * BuyToolsActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.SkuListResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.BuyToolsActivity;

public class BuyToolPresenter extends BasePresent<BuyToolsActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * id is forwarded unchanged to the model, and the response is delivered whole to
     * getDataSuccess without any check of its code.
     */
    public void doGetSkuList(int id) {
        addSubscription(userModel.doGetSkuList(id), new ApiSubscriber<SkuListResponse>() {
            @Override
            public void onNext(SkuListResponse response) {
                getV().getDataSuccess(response);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * mount is the only order parameter sent; the resulting OrderResponse goes to
     * createOrderSuccess as received.
     */
    public void doCreateOrder(int mount) {
        addSubscription(userModel.doCreateOrder(mount), new ApiSubscriber<OrderResponse>() {
            @Override
            public void onNext(OrderResponse orderResponse) {

                getV().createOrderSuccess(orderResponse);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
