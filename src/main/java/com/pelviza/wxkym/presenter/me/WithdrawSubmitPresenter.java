package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.WithdrawSubmitActivity;

/**
  * 递交提现申请Presenter
  */
public class WithdrawSubmitPresenter extends BasePresent<WithdrawSubmitActivity>{

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * 提现申请的接口
     */
    public void doWithdraw(String money, String account, String name){
        // The amount, account and name go out as the given strings. The whole BaseBean reaches
        // doSuccess without its code being checked, so the activity must read it.
        addSubscription(userModel.doWithdraw(money, account, name), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getV().doSuccess(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
