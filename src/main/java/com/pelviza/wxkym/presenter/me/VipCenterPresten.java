/*
 * Gathers VIP data for VipCenterActivity from three requests, each success going to its own
 * activity callback. The nationwide and tool queries go through the shared UserModelImp instance.
 * The purchase log calls HttpRequest's API service directly.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.BuyLogBean;
import com.pelviza.wxkym.net.bean.response.QuanguoResponse;
import com.pelviza.wxkym.net.bean.response.ToolVipResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.ui.activity.me.VipCenterActivity;

/**
  * VIP中心Presenter
  */
public class VipCenterPresten extends BasePresent<VipCenterActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * 获取全国vip的信息
     */
    public void getQuanguoVip(final int model) {
        // model is final so the callback can capture it. Returning it with the response lets the
        // activity tell answers apart when it requests several model values.
        addSubscription(userModel.doGetQuanguoVip(model), new ApiSubscriber<QuanguoResponse>() {
            @Override
            public void onNext(QuanguoResponse quanguoResponse) {
                getV().getQuanguoPermission(quanguoResponse, model);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取工具vip的信息
     */
    public void getToolVip(final int type) {
        addSubscription(userModel.doGetToolVip(type), new ApiSubscriber<ToolVipResponse>() {
            @Override
            public void onNext(ToolVipResponse toolVipResponse) {
                getV().doGetVipTool(toolVipResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取购买记录
     */
    public void getBuyLog() {
        // The service observable is composed with XApi.getScheduler() before subscribing, as no
        // model sits in between.
        addSubscription(HttpRequest.getApiService().buyLog().compose(XApi.<BuyLogBean>getScheduler()), new ApiSubscriber<BuyLogBean>() {
            @Override
            public void onNext(BuyLogBean buyLogBean) {
                // Only getData() is passed on, so the activity never sees the bean's other fields.
                getV().onGetBuyLog(buyLogBean.getData());
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
