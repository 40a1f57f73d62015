package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.WithdrawLogResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.WithdrawRecordActivity;

/**
  * 提现记录Presenter
  */
public class WithdrawRecordPresenter extends BasePresent<WithdrawRecordActivity> {

    private UserModel userModel = new UserModelImp();

    /**
     * 获取提现记录
     */
    public void doGetWithdrawLog(int page){
        // Fetches the withdraw log for the given page. The presenter keeps its own UserModelImp
        // instance, not the shared one.
        addSubscription(userModel.doGetWithdrawLog(page), new ApiSubscriber<WithdrawLogResponse>() {
            @Override
            public void onNext(WithdrawLogResponse response) {
                getV().getDataSuccess(response);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
