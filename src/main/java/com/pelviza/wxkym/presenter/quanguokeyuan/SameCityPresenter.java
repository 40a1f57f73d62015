package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.NumberHeadReponse;
import com.pelviza.wxkym.net.bean.response.NumberResponse;
import com.pelviza.wxkym.net.bean.response.OperatorResponse;
import com.pelviza.wxkym.net.bean.response.ProviceResponse;
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.model.imp.QuanguoModelImp;
import com.pelviza.wxkym.ui.activity.mapsearch.SameCityActivity;

/**
 * Presenter for SameCityActivity. None of its replies go through DealResponseUtil.doOut, so every
 * code check is left to the activity.
 */
public class SameCityPresenter extends BasePresent<SameCityActivity> {
    private QuanguoModel quanguoModel = QuanguoModelImp.getInstance();

    public void doGetOperator() {
        addSubscription(quanguoModel.doGetOperator(), new ApiSubscriber<OperatorResponse>() {
            @Override
            public void onNext(OperatorResponse operatorResponse) {
                getV().doGetOperatorSuccess(operatorResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetProvince() {
        addSubscription(quanguoModel.doGetProvince(), new ApiSubscriber<ProviceResponse>() {
            @Override
            public void onNext(ProviceResponse proviceResponse) {
                getV().doGetProvinceSuccess(proviceResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * province is passed as given. The reply reuses ProviceResponse, so doGetCitySuccess gets the
     * same shape as the province list.
     */
    public void doGetCity(String province) {
        addSubscription(quanguoModel.doGetCity(province), new ApiSubscriber<ProviceResponse>() {
            @Override
            public void onNext(ProviceResponse proviceResponse) {
                getV().doGetCitySuccess(proviceResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The three filters are forwarded in this order, and the reply goes to getHeadSuccess.
     */
    public void doGetNumberHead(int operator, String province, String city) {
        addSubscription(quanguoModel.doGetNumberHead(operator, province, city), new ApiSubscriber<NumberHeadReponse>() {
            @Override
            public void onNext(NumberHeadReponse numberHeadReponse) {
                getV().getHeadSuccess(numberHeadReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The reply is parsed as ProviceResponse, the same type used for the province and city lists.
     */
    public void doGetSegment(int noId) {
        addSubscription(quanguoModel.doGetSegment(noId), new ApiSubscriber<ProviceResponse>() {
            @Override
            public void onNext(ProviceResponse numberHeadReponse) {
                getV().doGetSegmentSuccess(numberHeadReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Arguments reach the model in the order declared here. startNumber, mode, count and
     * numberSegment are all int, so swapping any two would still compile.
     */
    public void doGetNumber(int startNumber, int mode, int count, int numberSegment, String containsNumbers) {
        addSubscription(quanguoModel.doGetNumber(startNumber, mode, count, numberSegment, containsNumbers), new ApiSubscriber<NumberResponse>() {
            @Override
            public void onNext(NumberResponse numberResponse) {
                getV().getDataSuccess(numberResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The reply goes to caijiDataSuccess, not getDataSuccess, so the view can keep imported data
     * apart from number results.
     */
    public void doGetImport() {
        addSubscription(quanguoModel.doGetImport(), new ApiSubscriber<NumberResponse>() {
            @Override
            public void onNext(NumberResponse numberResponse) {
                getV().caijiDataSuccess(numberResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetCityExprot() {
        addSubscription(quanguoModel.doGetCityExprot(), new ApiSubscriber<ExportResponse>() {
            @Override
            public void onNext(ExportResponse exportResponse) {
                getV().getExportSuccess(exportResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Same request as in QuanGuoPresenter, but doAuth is called without doOut first.
     */
    public void doGetQuanguoAuthority(int type, int keywordType) {
        addSubscription(quanguoModel.doGetQuanguoAuthority(type, keywordType), new ApiSubscriber<AuthReponse>() {
            @Override
            public void onNext(AuthReponse authReponse) {
                getV().doAuth(authReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
