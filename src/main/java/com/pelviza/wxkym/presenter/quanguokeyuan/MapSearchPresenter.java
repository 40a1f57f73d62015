/*
 * Drives MapSearchActivity's search history, hot searches, record saving, history clearing,
 * authority check and share data through the QuanguoModel singleton. Each method subscribes to one
 * model request and, on a response, calls at most one view method. getHistory, getHot and doClear
 * first pass the response code and message to DealResponseUtil.doOut along with the view. The
 * authority and share results go straight to the view, and every onFail is empty.
 */
package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.HistoryRecordBean;
import com.pelviza.wxkym.net.bean.response.HotSearchResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.model.imp.QuanguoModelImp;
import com.pelviza.wxkym.ui.activity.mapsearch.MapSearchActivity;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class MapSearchPresenter extends BasePresent<MapSearchActivity> {
    private QuanguoModel quanguoModel = QuanguoModelImp.getInstance();

    /**
     * doOut is called before getHistorySuccess, so whatever it does with the code and message
     * happens before the view sees the list.
     */
    public void getHistory(int type) {
        addSubscription(quanguoModel.doGetHistory(type), new ApiSubscriber<HistoryRecordBean>() {
            @Override
            public void onNext(HistoryRecordBean historyRecordBean) {
                DealResponseUtil.doOut(getV(),historyRecordBean.getCode(),historyRecordBean.getMessage());

                getV().getHistorySuccess(historyRecordBean);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void getHot() {
        addSubscription(quanguoModel.doGetHot(), new ApiSubscriber<HotSearchResponse>() {
            @Override
            public void onNext(HotSearchResponse hotSearchResponse) {
                DealResponseUtil.doOut(getV(),hotSearchResponse.getCode(),hotSearchResponse.getMessage());

                getV().getHotSuccess(hotSearchResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Both callbacks are empty, so the reply is discarded and no view method runs, whether the
     * request succeeds or fails.
     */
    public void doPutRecord(String content, int type) {
        addSubscription(quanguoModel.doPutRecord(content, type), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean baseBean) {


            }
        });
    }

    /**
     * As with getHistory, doOut runs before the view's doClearSuccess receives the same BaseBean.
     */
    public void doClear(int type) {
        addSubscription(quanguoModel.doClear(type), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                DealResponseUtil.doOut(getV(),baseBean.getCode(),baseBean.getMessage());
                getV().doClearSuccess(baseBean);


            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * type is final because the anonymous subscriber captures it and hands it back through doAuth,
     * so the view can tell which type an answer belongs to. The keyword type sent to the model is
     * the literal 0 here, while QuanGuoPresenter takes it from its caller.
     */
    public void doGetQuanguoAuthority(final int type) {
        addSubscription(quanguoModel.doGetQuanguoAuthority(type, 0), new ApiSubscriber<AuthReponse>() {
            @Override
            public void onNext(AuthReponse authReponse) {
                getV().doAuth(authReponse,type);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetSearchShare(int type){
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
