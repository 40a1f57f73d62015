package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.DraftFragment;

/**
 * Loads the user's own releases for DraftFragment.
 */
public class DraftPresenter extends BasePresent<DraftFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    /**
     * status, page and keyword are forwarded unchanged.
     */
    public void doGetMyRelease(int status, int page, String keyword) {
        addSubscription(jingzhunModel.doGetMyRelease(status, page, keyword), new ApiSubscriber<MyDataResponse>() {
            @Override
            public void onNext(MyDataResponse myReleaseResponse) {
                getV().getDataSuccess(myReleaseResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

}
