/*
 * Supplies WebViewActivity with page content from two shared models. UserModelImp serves the
 * earning page and the user agreement, and JingzhunModelImp serves the product description and the
 * privacy policy. Both UserModel requests yield MakeMoneyResponse and end in the same
 * getDataSuccess callback, while the other two each have their own. Each method is one independent
 * request, with no state shared beyond the two model references.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.MakeMoneyResponse;
import com.pelviza.wxkym.net.bean.response.PrivacyPolicyReponse;
import com.pelviza.wxkym.net.bean.response.ProductDescriptionResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.WebViewActivity;

/**
  * 网页内容的Presenter
  */
public class WebViewPresenter extends BasePresent<WebViewActivity> {

    private UserModel userModel = UserModelImp.getInstance();
    /**
     * This second model is needed because the description and policy requests come from
     * JingzhunModel, not UserModel.
     */
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * 获取赚钱页面
     */
    public void doGetMakeMoney(){
        addSubscription(userModel.doGetMakeMoney(), new ApiSubscriber<MakeMoneyResponse>() {
            @Override
            public void onNext(MakeMoneyResponse makeMoneyResponse) {
                getV().getDataSuccess(makeMoneyResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取用户协议的页面
     */
    public void doGetUserProtocol(){
        // This uses the same response type and callback as doGetMakeMoney, so getDataSuccess alone
        // cannot show which of the two requests answered. The activity must know which one it
        // started.
        addSubscription(userModel.doGetUserProtocol(), new ApiSubscriber<MakeMoneyResponse>() {
            @Override
            public void onNext(MakeMoneyResponse makeMoneyResponse) {
                getV().getDataSuccess(makeMoneyResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取产品说明书
     */
    public void doGetDescriptionResponse(){
        addSubscription(jingzhunModel.doGetDescriptionResponse(), new ApiSubscriber<ProductDescriptionResponse>() {
            @Override
            public void onNext(ProductDescriptionResponse response) {
                getV().getDesSuccess(response);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取隐私政策
     */
    public void doGetPolicy(){
        // The policy goes to getDesProlicy, a callback separate from getDesSuccess, so the two
        // JingzhunModel responses never mix.
        addSubscription(jingzhunModel.doGetPolicy(), new ApiSubscriber<PrivacyPolicyReponse>() {
            @Override
            public void onNext(PrivacyPolicyReponse privacyPolicyReponse) {
                getV().getDesProlicy(privacyPolicyReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
