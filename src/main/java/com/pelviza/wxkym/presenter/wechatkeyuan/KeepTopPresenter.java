/*
 * Serves KeepTopActivity with two WechatModel requests. doGetKeepTop delivers a KeepTopResponse to
 * getKeepTopSuccess, and doCreateTopOrder turns an orderId into an OrderResponse delivered to
 * createOrderSuccess. Both register their subscriber through addSubscription and reach the view
 * via getV().
 */
package com.pelviza.wxkym.presenter.wechatkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.KeepTopActivity;

public class KeepTopPresenter extends BasePresent<KeepTopActivity> {

    private WechatModel wechatModel;

    public KeepTopPresenter() {
        wechatModel= WechatModelImp.getInstance();
    }

    public void doGetKeepTop(){
        addSubscription(wechatModel.doGetKeepTop(), new ApiSubscriber<KeepTopResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(KeepTopResponse response) {
                getV().getKeepTopSuccess(response);
            }
        });
    }

    /**
     * orderId is passed to the model as given, with no range check here, so any int, including
     * zero or a negative value, reaches doCreateTopOrder.
     */
    public void doCreateTopOrder(int orderId){
        addSubscription(wechatModel.doCreateTopOrder(orderId), new ApiSubscriber<OrderResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(OrderResponse response) {
                getV().createOrderSuccess(response);
            }
        });
    }


}
