/*
 * Backs the add-member screen with two independent requests through JingzhunModel. doGetPrice
 * loads pricing for the activity, and doAddMember submits a skuId and number and returns the
 * created order. Both register through addSubscription and hand the whole response to the
 * activity. Neither enforces an order, and neither tells the activity when a request fails.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PriceResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.AddMemberActivity;

public class AddMemberPresenter extends BasePresent<AddMemberActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void doGetPrice() {
        addSubscription(jingzhunModel.doGetPrice(), new ApiSubscriber<PriceResponse>() {
            @Override
            public void onNext(PriceResponse priceResponse) {
                // The response goes to the activity with no code check. CompanySucaiPresenter, by
                // contrast, runs DealResponseUtil.doOut before its view callback.
                getV().getPriceSuccess(priceResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * skuId and number are passed as strings exactly as given, with no parsing or checks here. The
     * created order goes to createOrderSuccess.
     */
    public void doAddMember(String skuId, String number) {
        addSubscription(jingzhunModel.doAddMember(skuId, number), new ApiSubscriber<OrderResponse>() {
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
