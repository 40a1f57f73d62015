package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.model.imp.QuanguoModelImp;
import com.pelviza.wxkym.ui.activity.mapsearch.ContactSetting1Activity;

/**
 * Presenter for ContactSetting1Activity. Each method starts one request through quanguoModel and
 * hands the parsed reply to the view.
 */
public class ContactSettingPresenter extends BasePresent<ContactSetting1Activity> {
    private QuanguoModel quanguoModel= QuanguoModelImp.getInstance();
    public void doGetSet(){
        addSubscription(quanguoModel.doGetSet(), new ApiSubscriber<ContactSettingResponse>() {
            @Override
            public void onNext(ContactSettingResponse contactSettingResponse) {
                getV().getSetSuccess(contactSettingResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * time and message reach the model unchanged. The reply goes to doSaveSuccess with no code
     * check here, so the view must do that check.
     */
    public void doSaveSet(int time,String message){
        addSubscription(quanguoModel.doSaveSet(time,message), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean contactSettingResponse) {
                getV().doSaveSuccess(contactSettingResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
