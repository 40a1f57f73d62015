package com.pelviza.wxkym.presenter.wechatkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.FirendReposne;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.ConnectionsCenterActivity;

/**
 * Presenter for ConnectionsCenterActivity. Each method starts one request and hands the parsed
 * response to its own view callback.
 */
public class ConnectionsCenterPresenter extends BasePresent<ConnectionsCenterActivity> {

    private WechatModel wechatModel;

    public ConnectionsCenterPresenter() {
        wechatModel= WechatModelImp.getInstance();
    }

    /**
     * The result goes to doGetDataSuccess. onFail is empty, so a failed request produces no view
     * callback at all.
     */
    public void doGetPersonalCenter(int page){
        addSubscription(wechatModel.doGetPersonalCenter(page), new ApiSubscriber<PersonalCenterResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(PersonalCenterResponse response) {
                getV().doGetDataSuccess(response);
            }
        });
    }

    /**
     * cardType is passed through to the image request, and the result reaches the view via
     * getImageSuccess.
     */
    public void doGetImage(int cardType){
        addSubscription(wechatModel.doGetImage(cardType), new ApiSubscriber<SaveImageResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(SaveImageResponse response) {
                getV().getImageSuccess(response);
            }
        });
    }

    /**
     * Friend data for the given count arrives at getFirendSuccess.
     */
    public void doGetFirend(int count){
        addSubscription(wechatModel.doGetFirend(count), new ApiSubscriber<FirendReposne>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(FirendReposne reposne) {
                getV().getFirendSuccess(reposne);
            }
        });
    }

}
