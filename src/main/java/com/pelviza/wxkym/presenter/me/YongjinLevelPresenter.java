/*
 * Loads level info through the shared UserModelImp instance and hands each successful
 * LevelResponse unchanged to YongjinLevelActivity's doGetSuccess.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.LevelResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.YongjinLevelActivity;

/**
  * 佣金等级Presenter
  */
public class YongjinLevelPresenter extends BasePresent<YongjinLevelActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * 获取等级信息
     */
    public void doGetLevelInfo(){
        // The request takes no arguments and the response is not checked here, so the activity
        // reads whatever LevelResponse holds.
        addSubscription(userModel.doGetLevelInfo(), new ApiSubscriber<LevelResponse>() {
            @Override
            public void onNext(LevelResponse levelResponse) {
                getV().doGetSuccess(levelResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
