/*
 * Fetches one page of user-browse records for TakeRecordFragment and passes each
 * UserBrowseResponse to its getDataSuccess. Failures reach the fragment through no callback.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.TakeRecordFragment;

public class TakeRecordPresenter extends BasePresent<TakeRecordFragment> {

    /**
     * The model is taken from JingzhunModelImp.getInstance() at construction.
     */
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void doGetUserBrowse(int page,int clickUserId,int currentState){
        // This is the same doGetUserResponse request as in MoreTimePresenter and
        // TransRecordPresenter. page, clickUserId and currentState pass through unchanged.
        addSubscription(jingzhunModel.doGetUserResponse(page,clickUserId,currentState), new ApiSubscriber<UserBrowseResponse>() {
            @Override
            public void onNext(UserBrowseResponse userBrowseResponse) {
                // This is the only path that calls the fragment, so a failed page produces no call
                // at all.
                getV().getDataSuccess(userBrowseResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
