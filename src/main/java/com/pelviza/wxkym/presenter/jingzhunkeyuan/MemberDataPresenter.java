package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.MemberDataResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.MemberDataFragment;

/**
 * Presenter for MemberDataFragment. It fetches the members' data one page at a time.
 */
public class MemberDataPresenter extends BasePresent<MemberDataFragment> {
    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void doGetMemeberData(int page){
        addSubscription(jingzhunModel.doGetMemeberData(page), new ApiSubscriber<MemberDataResponse>() {
            @Override
            public void onNext(MemberDataResponse memberDataResponse) {
                // No DealResponseUtil.doOut call comes before this hand-off, so the fragment sees
                // every response code itself.
                getV().getDataSuccess(memberDataResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
