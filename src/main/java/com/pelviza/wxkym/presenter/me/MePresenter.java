/*
 * Backs MeFragment with three independent requests: user info, unread count and share info, each
 * through the shared UserModelImp instance. Every success first passes the response code and
 * message to DealResponseUtil.doOut with the fragment's activity. It then hands the whole response
 * to the matching fragment callback. None of the calls depends on another's result, so they can
 * run in any order.
 */
package com.pelviza.wxkym.presenter.me;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.net.bean.response.UnReadResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.model.imp.UserModelImp;
import com.pelviza.wxkym.ui.fragment.me.MeFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class MePresenter extends BasePresent<MeFragment> {
    private UserModel userModel = UserModelImp.getInstance();

    public void getUserInfo() {
        addSubscription(userModel.doGetUserInfo(), new ApiSubscriber<UserInfoResponse>() {
            @Override
            public void onNext(UserInfoResponse userInfoResponse) {
                // doOut runs before the view callback, so its handling of the code comes first.
                // getActivity() is read from the fragment, so the fragment must still be attached
                // when the response arrives.
                DealResponseUtil.doOut(getV().getActivity(), userInfoResponse.getCode(), userInfoResponse.getMessage());
                getV().getUserInfoSuccess(userInfoResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void getUnRead() {
        addSubscription(userModel.doGetUnread(), new ApiSubscriber<UnReadResponse>() {
            @Override
            public void onNext(UnReadResponse unReadResponse) {
                DealResponseUtil.doOut(getV().getActivity(), unReadResponse.getCode(), unReadResponse.getMessage());
                getV().getUnReadSuccess(unReadResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * 获取分享信息
     */
    public void doShare() {
        // Share info gets the same two-step handling as the other two requests, ending in
        // doShareSuccess.
        addSubscription(userModel.doShare(), new ApiSubscriber<ShareResponse>() {
            @Override
            public void onNext(ShareResponse shareResponse) {
                DealResponseUtil.doOut(getV().getActivity(), shareResponse.getCode(), shareResponse.getMessage());
                getV().doShareSuccess(shareResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
