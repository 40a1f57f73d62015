/*
 * Serves QuanGuoFragment with the banner, an authority check and share data, all through the
 * QuanguoModel singleton. Each method subscribes to one model request and forwards the response to
 * one fragment method. Only doGetQuanguoAuthority runs DealResponseUtil.doOut first, and failures
 * reach no fragment method.
 */
package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.QuanguoBannerResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.model.imp.QuanguoModelImp;
import com.pelviza.wxkym.ui.fragment.quanguo.QuanGuoFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class QuanGuoPresenter extends BasePresent<QuanGuoFragment> {
    private QuanguoModel quanguoModel = QuanguoModelImp.getInstance();

    public void getBanner() {
        addSubscription(quanguoModel.doGetQuanguoBanner(), new ApiSubscriber<QuanguoBannerResponse>() {
            @Override
            public void onNext(QuanguoBannerResponse quanguoBannerResponse) {
                getV().getBannerSuccess(quanguoBannerResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Both type and keywordType come from the caller, and doAuth receives only the response, not
     * the type that was asked about.
     */
    public void doGetQuanguoAuthority(int type, int keywordType) {
        addSubscription(quanguoModel.doGetQuanguoAuthority(type, keywordType), new ApiSubscriber<AuthReponse>() {
            @Override
            public void onNext(AuthReponse authReponse) {
                // The view here is a Fragment, so doOut receives its host activity from
                // getActivity(), whereas the activity-based presenters pass getV() itself. On
                // Android, getActivity() returns null while the fragment is not attached.
                DealResponseUtil.doOut(getV().getActivity(),authReponse.getCode(),authReponse.getMessage());
                getV().doAuth(authReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * No doOut step comes before the view method here; the share response is passed on as
     * received.
     */
    public void doGetSearchShare(int type) {
        addSubscription(quanguoModel.doGetSearchShare(type), new ApiSubscriber<SearchShareReponse>() {
            @Override
            public void onNext(SearchShareReponse searchShareReponse) {
                getV().doGetSearchSuccess(searchShareReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
