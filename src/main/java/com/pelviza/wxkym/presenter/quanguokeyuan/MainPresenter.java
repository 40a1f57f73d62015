/*
 * Runs two independent requests for MainActivity through the JingzhunModel singleton and passes
 * each ShowResponse or IsBulletWindowRepsonse straight to the view method of the same name. The
 * two calls share no state and may be made in any order. Neither checks the response code, and
 * failures reach no view method.
 */
package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.IsBulletWindowRepsonse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.MainActivity;

public class MainPresenter extends BasePresent<MainActivity> {
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * The response is forwarded without inspection, so the view alone reads its fields.
     */
    public void isShowQuanguo(){
        addSubscription(jingzhunModel.isShowQuanguo(), new ApiSubscriber<ShowResponse>() {
            @Override
            public void onNext(ShowResponse showResponse) {
                getV().isShowQuanguo(showResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void isShowWindow(){
        addSubscription(jingzhunModel.isShowWindow(), new ApiSubscriber<IsBulletWindowRepsonse>() {
            @Override
            public void onNext(IsBulletWindowRepsonse isBulletWindowRepsonse) {
                getV().isShowWindow(isBulletWindowRepsonse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
