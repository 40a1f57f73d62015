/*
 * Drives a settings screen with three independent JingzhunModel requests. doGetDataSetting loads
 * the stored values, and doSetDataSrtting saves clickCount, time and isNotification. IsAttention
 * fetches an attention state. Each result goes to its own activity callback, and no call order is
 * enforced. None of the three reports failure to the activity.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.IsAttentionResponse;
import com.pelviza.wxkym.net.bean.response.SettingResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataSettingActivity;

public class DataSettingPresenter extends BasePresent<DataSettingActivity> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * The three ints reach the model in the order clickCount, time, isNotification, with no range
     * checks. isNotification stays an int rather than a boolean.
     */
    public void doSetDataSrtting(int clickCount, int time, int isNotification) {
        addSubscription(jingzhunModel.doSetDataSrtting(clickCount, time, isNotification), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseResponse) {
                // The save result is passed on as a raw BaseBean, with no code check here.
                getV().setSuccess(baseResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void IsAttention() {
        addSubscription(jingzhunModel.IsAttention(), new ApiSubscriber<IsAttentionResponse>() {
            @Override
            public void onNext(IsAttentionResponse response) {
                // The attention response goes to getAttentionSuccess without any check.
                getV().getAttentionSuccess(response);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetDataSetting() {
        addSubscription(jingzhunModel.doGetDataSetting(), new ApiSubscriber<SettingResponse>() {
            @Override
            public void onNext(SettingResponse response) {
                // The loaded settings go to getDataSuccess unchanged, and a failure gives no
                // callback.
                getV().getDataSuccess(response);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
