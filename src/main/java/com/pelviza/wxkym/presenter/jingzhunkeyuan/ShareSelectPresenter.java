/*
 * Checks whether the user may release content and requests experience data for
 * ShareSelectActivity, with each response going to its own activity method. Only the authority
 * check passes through DealResponseUtil.doOut. Neither request calls the activity on failure.
 */
package com.pelviza.wxkym.presenter.jingzhunkeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.TiyanResponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.model.imp.JingzhunModelImp;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.ShareSelectActivity;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class ShareSelectPresenter extends BasePresent<ShareSelectActivity> {
    public JingzhunModel jingzhunModel = JingzhunModelImp.getInstance();


    public void isHasAuthorityRelease(){
        addSubscription(jingzhunModel.isHasAuthorityRelease(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // The view here is an activity, so getV() itself is passed to doOut rather than
                // getActivity(). doOut runs before isHasAuthority sees the response.
                DealResponseUtil.doOut(getV(),baseBean.getCode(),baseBean.getMessage());
                getV().isHasAuthority(baseBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }


    /**
     * Takes no arguments, and the response reaches experice as is, without the doOut step.
     */
    public void doExperience(){
        addSubscription(jingzhunModel.doExperience(), new ApiSubscriber<TiyanResponse>() {
            @Override
            public void onNext(TiyanResponse tiyanResponse) {
                getV().experice(tiyanResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
