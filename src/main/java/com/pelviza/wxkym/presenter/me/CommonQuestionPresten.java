/*
 * Fetches the common-questions list directly from HttpRequest's API service and gives its contents
 * to CommonQuestionActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.WentiBean;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.ui.activity.me.CommonQuestionActivity;

public class CommonQuestionPresten extends BasePresent<CommonQuestionActivity> {


    public void getData() {
        // The raw service call is composed with XApi.getScheduler() before it is subscribed,
        // because it does not go through a model object.
        addSubscription(HttpRequest.getApiService().problem()
                .compose(XApi.getScheduler()), new ApiSubscriber<WentiBean>() {
                    @Override
                    public void onNext(WentiBean data) {
                        // Only data.getData() reaches the view, not the WentiBean wrapper around
                        // it.
                        getV().onGetData(data.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
