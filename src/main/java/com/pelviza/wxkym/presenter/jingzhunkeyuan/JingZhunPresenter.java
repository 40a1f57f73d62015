/*
 * Checks publish authority through JingzhunModel.isHasAuthorityRelease. The response code and
 * message run through DealResponseUtil.doOut with the fragment's activity, then the same BaseBean
 * goes to JingZhunFragment.isHasAuthority. A failed request produces no fragment callback.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.fragment.jingzhunkeyuan.JingZhunFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class JingZhunPresenter extends BasePresent<JingZhunFragment> {

    private JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();

    public void isHasAuthorityRelease() {
        addSubscription(jingzhunModel.isHasAuthorityRelease(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseResponse) {
                // doOut sees the code and message first, then isHasAuthority receives the same
                // object, so both act on one response.
                DealResponseUtil.doOut(getV().getActivity(), baseResponse.getCode(), baseResponse.getMessage());
                getV().isHasAuthority(baseResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }


}
