package com.pelviza.wxkym.presenter.wechatkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.WechatAddGroupActivity;

/**
 * Presenter for WechatAddGroupActivity. It loads one group and its image and sends the keep-top
 * request.
 */
public class WechatAddGroupPresenter extends BasePresent<WechatAddGroupActivity> {

    private WechatModel wechatModel;

    public WechatAddGroupPresenter() {
        wechatModel= WechatModelImp.getInstance();
    }

    /**
     * page selects the page of groups, and the WechatGroupResponse goes to doGetDataSuccess.
     */
    public void doGetAddGroup(int page){
        addSubscription(wechatModel.doGetAddGroup(page), new ApiSubscriber<WechatGroupResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(WechatGroupResponse response) {
                getV().doGetDataSuccess(response);
            }
        });
    }

    /**
     * This is the same image call as in ConnectionsCenterPresenter, delivered here to this view's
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
     * Takes no arguments. The BaseBean result goes to doKeepTopSuccess, and a failure produces no
     * callback.
     */
    public void doKeepTop(){
        addSubscription(wechatModel.doKeepTop(), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getV().doKeepTopSuccess(bean);
            }
        });
    }

}
