package com.pelviza.wxkym.presenter.quanguokeyuan;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.SearchResultResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.model.imp.QuanguoModelImp;
import com.pelviza.wxkym.ui.activity.mapsearch.SearchResultActivity;
import com.pelviza.wxkym.utils.DealResponseUtil;

/**
 * Presenter for SearchResultActivity. It runs keyword searches against several sources and loads
 * contact settings, import and export data, authority and share info.
 */
public class SearchResultPresenter extends BasePresent<SearchResultActivity> {
    private QuanguoModel quanguoModel = QuanguoModelImp.getInstance();

    /**
     * The five search methods take the same nine arguments in the same order and forward them
     * unchanged. pageNum and radius are passed as given, with no range check here.
     */
    public void doGetComprehensive(String keyword, int pageNum, int phoneType, String province, String city, String area, String longitude, String latitude, int radius) {
        addSubscription(quanguoModel.doGetComprehensive(keyword, pageNum, phoneType, province, city, area, longitude, latitude, radius), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                // doOut runs first with the reply's code and message. Its result is ignored, so
                // getDataSuccess follows for every code.
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                // Every search method reports to getDataSuccess. The view cannot tell from the
                // callback which method produced the result, so it must remember which search it
                // started.
                getV().getDataSuccess(searchResultResponse);

            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Same request as ContactSettingPresenter.doGetSet. There is no doOut here, so getSetSuccess
     * sees the reply unchecked.
     */
    public void doGetSet() {
        addSubscription(quanguoModel.doGetSet(), new ApiSubscriber<ContactSettingResponse>() {
            @Override
            public void onNext(ContactSettingResponse contactSettingResponse) {
                getV().getSetSuccess(contactSettingResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetGaode(String keyword, int pageNum, int phoneType, String province, String city, String area, String longitude, String latitude, int radius) {
        addSubscription(quanguoModel.doGetGaode(keyword, pageNum, phoneType, province, city, area, longitude, latitude, radius), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                getV().getDataSuccess(searchResultResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetBaidu(String keyword, int pageNum, int phoneType, String province, String city, String area, String longitude, String latitude, int radius) {
        addSubscription(quanguoModel.doGetBaidu(keyword, pageNum, phoneType, province, city, area, longitude, latitude, radius), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                getV().getDataSuccess(searchResultResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    public void doGetTengxun(String keyword, int pageNum, int phoneType, String province, String city, String area, String longitude, String latitude, int radius) {
        addSubscription(quanguoModel.doGetTengxun(keyword, pageNum, phoneType, province, city, area, longitude, latitude, radius), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                getV().getDataSuccess(searchResultResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Callers use the spelling doGethuangye, while the model method is spelled doGetHuangye.
     */
    public void doGethuangye(String keyword, int pageNum, int phoneType, String province, String city, String area, String longitude, String latitude, int radius) {
        addSubscription(quanguoModel.doGetHuangye(keyword, pageNum, phoneType, province, city, area, longitude, latitude, radius), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                getV().getDataSuccess(searchResultResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The result is the same SearchResultResponse as a search, but it goes to caijiDataSuccess,
     * which keeps it apart from paged search results.
     */
    public void doGetDaoruData() {
        addSubscription(quanguoModel.doGetDaoruData(), new ApiSubscriber<SearchResultResponse>() {
            @Override
            public void onNext(SearchResultResponse searchResultResponse) {
                DealResponseUtil.doOut(getV(),searchResultResponse.getCode(),searchResultResponse.getMessage());
                getV().caijiDataSuccess(searchResultResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });

    }

    /**
     * doOut runs before getExportSuccess, which is still called for any code.
     */
    public void doGetExportUrl() {
        addSubscription(quanguoModel.doGetExportUrl(), new ApiSubscriber<ExportResponse>() {
            @Override
            public void onNext(ExportResponse exportResponse) {
                DealResponseUtil.doOut(getV(),exportResponse.getCode(),exportResponse.getMessage());
                getV().getExportSuccess(exportResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Unlike SameCityPresenter, doOut sees the code before doAuth runs. doAuth still runs whatever
     * the code is.
     */
    public void doGetQuanguoAuthority(int type, int keywordType) {
        addSubscription(quanguoModel.doGetQuanguoAuthority(type, keywordType), new ApiSubscriber<AuthReponse>() {
            @Override
            public void onNext(AuthReponse authReponse) {
                DealResponseUtil.doOut(getV(),authReponse.getCode(),authReponse.getMessage());
                getV().doAuth(authReponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * There is no doOut before doGetSearchSuccess, unlike the search methods above.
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
