/*
 * Sends a permission-authorisation request through the shared WechatModel singleton and returns
 * the result to WechatFragment. Each response first passes its code and message to
 * DealResponseUtil.doOut with the fragment's activity, and then the whole bean goes to the
 * fragment's doAuth.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.fragment.wechat.WechatFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class WechatKeyuanPresenter extends BasePresent<WechatFragment> {
    private WechatModel wechatModel;

    public WechatKeyuanPresenter() {
        wechatModel = WechatModelImp.getInstance();
    }

    /**
     * Both ints are forwarded unchanged, in the same order, to WechatModel.doAuthPremission.
     */
    public void doAuthPremission(int featureType, int premissionType) {
        addSubscription(wechatModel.doAuthPremission(featureType, premissionType), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // doOut sees the code and message before doAuth runs. The fragment still receives
                // the bean after doOut returns, whatever the code was.
                DealResponseUtil.doOut(getV().getActivity(), baseBean.getCode(), baseBean.getMessage());
                getV().doAuth(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
