/*
 * Declares calls that each return an RxJava Flowable of a response type; no method has a body
 * here, so threading and call order are left to implementations and subscribers. Several calls
 * share return types: five searches with one nine-parameter shape return SearchResultResponse, as
 * does the parameterless doGetDaoruData, and doGetProvince, doGetSegment and doGetCity all return
 * ProviceResponse.
 */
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
     * type and terminal are adjacent ints, so a swapped pair still compiles and sends wrong
     * values.
     */
    Flowable<AuthReponse> doGetQuanguoAuthority(int type, int terminal);

    Flowable<HotSearchResponse> doGetHot();

    Flowable<ProviceResponse> doGetProvince();

    /**
     * containsNumbers is a String, while startNumber, mode, count and numberSegment are ints.
     */
    Flowable<NumberResponse> doGetNumber(int startNumber, int mode, int count, int numberSegment, String containsNumbers);

    Flowable<OperatorResponse> doGetOperator();

    Flowable<ProviceResponse> doGetSegment(int segmentId);

    /**
     * operator is an int while province and city are adjacent Strings whose order only position
     * keeps.
     */
    Flowable<NumberHeadReponse> doGetNumberHead(int operator, String province, String city);

    /**
     * Takes an int type, as doClear does; this interface does not define which values are valid.
     */
    Flowable<HistoryRecordBean> doGetHistory(int type);

    /**
     * Takes the province name as a String, while doGetSegment takes an int id; both return
     * ProviceResponse.
     */
    Flowable<ProviceResponse> doGetCity(String province);

    /**
     * The search calls share this nine-parameter shape: pageNumber and phoneType are ints but
     * province, city and area are Strings. longitude and latitude are adjacent Strings, so swapping
     * them still compiles.
     */
    Flowable<SearchResultResponse> doGetTengxun(String keywords, int pageNumber, int phoneType, String province, String city, String area, String longitude, String latitude, int radius);

    Flowable<SearchResultResponse> doGetGaode(String keywords, int pageNumber, int phoneType, String province, String city, String area, String longitude, String latitude, int radius);

    Flowable<SearchResultResponse> doGetBaidu(String keywords, int pageNumber, int phoneType, String province, String city, String area, String longitude, String latitude, int radius);

    Flowable<SearchResultResponse> doGetHuangye(String keywords, int pageNumber, int phoneType, String province, String city, String area, String longitude, String latitude, int radius);

    Flowable<BaseBean> doClear(int type);

    /**
     * Takes no arguments and returns ExportResponse, the same type as doGetCityExprot.
     */
    Flowable<ExportResponse> doGetExportUrl();

    Flowable<SearchResultResponse> doGetComprehensive(String keywords, int pageNumber, int phoneType, String province, String city, String area, String longitude, String latitude, int radius);

    Flowable<ExportResponse> doGetCityExprot();

    /**
     * Returns the same SearchResultResponse as the search calls but takes none of their
     * parameters.
     */
    Flowable<SearchResultResponse> doGetDaoruData();

    /**
     * Returns NumberResponse like doGetNumber, yet takes no arguments.
     */
    Flowable<NumberResponse> doGetImport();

    Flowable<SearchShareReponse> doGetSearchShare(int shareType);

    Flowable<ContactSettingResponse> doGetSet();

    /**
     * time is an int and message a String, so a swap fails to compile.
     */
    Flowable<BaseBean> doSaveSet(int time, String message);

    /**
     * keywords is a String and platform an int, so a swap fails to compile.
     */
    Flowable<BaseBean> doPutRecord(String keywords, int platform);
}
