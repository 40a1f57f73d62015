/*
 * Backs the share-to-earn screen: fetches share content for copying and binds an invite code, both
 * through the shared UserModel singleton, each passing its response to ExtendEarnActivity.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.activity.me.ExtendEarnActivity;

public class ExtendEarnPresenter  extends BasePresent<ExtendEarnActivity> {

    private UserModel userModel = UserModelImp.getInstance();

    /**
     * The share request takes no arguments; type is held by the subscriber and returned with the
     * ShareResponse, so calls made with different type values can be told apart when their replies
     * arrive.
     */
    public void doCopyShare(int type){

        addSubscription(userModel.doCopyShare(), new ApiSubscriber<ShareResponse>() {
            @Override
            public void onNext(ShareResponse shareResponse) {
                getV().doShareSuccess(shareResponse,type);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });

    }

    public void doBindInvate(String inviteCode){
        // Same invite binding idea as InvateCodePresenter, but it goes through UserModel and
        // reports through doBindSuccess.
        addSubscription(userModel.doBindInvate(inviteCode), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {

                getV().doBindSuccess(baseBean);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
