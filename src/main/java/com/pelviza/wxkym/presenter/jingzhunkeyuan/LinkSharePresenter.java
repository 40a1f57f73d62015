/*
 * Asks the model for link data by title and hands each response to the host activity's parseHtml.
 * A failed request reaches no view method, so the activity hears only of successes.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.LinkDataReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.LinkShareActivity;

public class LinkSharePresenter extends BasePresent<LinkShareActivity> {
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();


    /**
     * The title goes to the model unchanged, and the request is registered through the base
     * presenter's addSubscription.
     */
    public void doGetLinkReponse(String title){
        addSubscription(jingzhunModel.doGetLinkReponse(title), new ApiSubscriber<LinkDataReponse>() {
            @Override
            public void onNext(LinkDataReponse linkDataReponse) {
                getV().parseHtml(linkDataReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
