package com.pelviza.wxkym.net.model;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.HistoryRecordBean;
import com.pelviza.wxkym.net.bean.response.HotSearchResponse;
import com.pelviza.wxkym.net.bean.response.NumberHeadReponse;
import com.pelviza.wxkym.net.bean.response.NumberResponse;
import com.pelviza.wxkym.net.bean.response.OperatorResponse;
import com.pelviza.wxkym.net.bean.response.ProviceResponse;
import com.pelviza.wxkym.net.bean.response.QuanguoBannerResponse;
import com.pelviza.wxkym.net.bean.response.SearchResultResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;

import io.reactivex.Flowable;

public interface QuanguoModel {
    Flowable<QuanguoBannerResponse> doGetQuanguoBanner();

    /**
     * Same (type, terminal) int pair as doAuthPremission in WechatModel.
     */
    Flowable<AuthReponse> doGetQuanguoAuthority(int type, int terminal);

    Flowable<HotSearchResponse> doGetHot();

    Flowable<ProviceResponse> doGetProvince();

    /**
     * segmentId is a String, while size, page, type and isSpider are ints.
     */
    Flowable<NumberResponse> doGetNumber(int size, int page, int type, int isSpider, String segmentId);

    Flowable<OperatorResponse> doGetOperator();

    Flowable<ProviceResponse> doGetSegment(int provinceId);

    Flowable<NumberHeadReponse> doGetNumberHead(int page, String hearder, String loadingText);

    Flowable<HistoryRecordBean> doGetHistory(int type);

    /**
     * Takes the id as a String, while doGetSegment takes an int; both return ProviceResponse.
     */
    Flowable<ProviceResponse> doGetCity(String cityId);

    /**
     * The search calls share this nine-parameter shape: cityId is an int but areaId is a String.
     * lat, lng, distance and sort are adjacent Strings, so swapping them still compiles.
     */
    Flowable<SearchResultResponse> doGetTengxun(String keyWord, int productId, int cityId, String areaId, String lat, String lng, String distance, String sort, int type);

    Flowable<SearchResultResponse> doGetGaode(String keyWord, int productId, int cityId, String areaId, String lat, String lng, String distance, String sort, int type);

    Flowable<SearchResultResponse> doGetBaidu(String keyWord, int productId, int cityId, String areaId, String lat, String lng, String distance, String sort, int type);

    Flowable<SearchResultResponse> doGetHuangye(String keyWord, int productId, int cityId, String areaId, String lat, String lng, String distance, String sort, int type);

    Flowable<BaseBean> doClear(int type);

    Flowable<ExportResponse> doGetExportUrl();

    /**
     * Same parameters and result type as the single-source searches above, so results can be
     * handled the same way.
     */
    Flowable<SearchResultResponse> doGetComprehensive(String keyWord, int productId, int cityId, String areaId, String lat, String lng, String distance, String sort, int type);

    Flowable<ExportResponse> doGetCityExprot();

    /**
     * Takes no parameters, yet returns the same SearchResultResponse as the keyword searches.
     */
    Flowable<SearchResultResponse> doGetDaoruData();

    Flowable<NumberResponse> doGetImport();

    Flowable<SearchShareReponse> doGetSearchShare(int shareType);

    Flowable<ContactSettingResponse> doGetSet();

    Flowable<BaseBean> doSaveSet(int isRight, String memo);

    Flowable<BaseBean> doPutRecord(String key, int location);
}
