/*
 * Sends a report about one information entry through WechatModel and hands the server's BaseBean
 * back to ReportActivity.reportResult.
 */
package com.pelviza.wxkym.presenter.wechatkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.ReportActivity;

public class ReportPresenter extends BasePresent<ReportActivity> {

    private WechatModel wechatModel;

    public ReportPresenter() {
        wechatModel= WechatModelImp.getInstance();
    }

    /**
     * informationId and cause go to the model in that order, and cause is not checked here, so a
     * null or empty reason is forwarded unchanged.
     */
    public void doReport(int informationId,String cause){
        addSubscription(wechatModel.doReport(informationId, cause), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getV().reportResult(bean);
            }
        });
    }

}
