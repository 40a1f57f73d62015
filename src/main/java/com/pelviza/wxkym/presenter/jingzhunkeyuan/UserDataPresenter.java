package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.UserDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.UserDataFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

/**
 * Presenter for UserDataFragment. It loads the browsing data one page at a time.
 */
public class UserDataPresenter extends BasePresent<UserDataFragment> {
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void getUserBrowsingData(int page){
        addSubscription(jingzhunModel.getUserBrowsingData(page), new ApiSubscriber<UserDataResponse>() {
            @Override
            public void onNext(UserDataResponse userDataResponse) {
                // doOut gets the host activity plus the response code and message before
                // getDataSuccess runs. getActivity() is null once the fragment has detached.
                DealResponseUtil.doOut(getV().getActivity(),userDataResponse.getCode(),userDataResponse.getMessage());
                getV().getDataSuccess(userDataResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
