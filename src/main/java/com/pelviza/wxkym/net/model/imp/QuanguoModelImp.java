/*
 * Turns each model call into a request on the shared API service. Methods that take arguments
 * first put them into a RequestBodyParam under fixed key names. Every method then calls the
 * same-named endpoint on HttpRequest.getApiService() and returns that Flowable after passing it
 * through the transformer from XApi.getScheduler. The only state is the static instance behind
 * getInstance. The five keyword searches share one body-building rule: empty text filters and a
 * non-positive radius are left out of the body.
 */
package com.pelviza.wxkym.net.model.imp;

import cn.droidlover.xdroidmvp.net.XApi;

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
import com.pelviza.wxkym.net.model.QuanguoModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

/**
 * Stateless apart from the shared instance, so every call builds a fresh RequestBodyParam and
 * nothing carries over between requests.
 */
public class QuanguoModelImp implements QuanguoModel{

    /**
     * Stays null until the first getInstance call. It is typed as the interface, so callers see
     * only QuanguoModel.
     */
    private static QuanguoModel quanguoModel;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static QuanguoModel getInstance(){
        if(quanguoModel==null){
            quanguoModel = new QuanguoModelImp();
        }
        return quanguoModel;
    }

    /**
     * Takes no arguments, so the endpoint is called without a body.
     */
    @Override
    public Flowable<ContactSettingResponse> doGetSet() {
        return HttpRequest.getApiService().doGetSet()
                .compose(XApi.<ContactSettingResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doSaveSet(int time, String message) {
        // Both values are sent as given; message is not checked for null or empty here.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("time",time);
        param.addParam("message",message);
        return HttpRequest.getApiService().doSaveSet(param)
                .compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<HistoryRecordBean> doGetHistory(int platform) {
        // The platform number is the only key, and it is sent even when it is zero.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("platform",platform);
        return HttpRequest.getApiService().doGetHistory(param)
                .compose(XApi.<HistoryRecordBean>getScheduler());
    }

    @Override
    public Flowable<HotSearchResponse> doGetHot() {
        return HttpRequest.getApiService().doGetHot()
                .compose(XApi.<HotSearchResponse>getScheduler());
    }

    @Override
    public Flowable<SearchResultResponse> doGetComprehensive(String keywords,int pageNumber,int phoneType,String province,String city,String area,
                                                             String longitude,String latitude,int radius) {
        // The first three keys are always sent, whatever their values, including an empty keywords
        // string or a page number of zero.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("pageNumber",pageNumber);
        param.addParam("phoneType",phoneType);
        // Each text filter is tested with equals on the argument itself, so province, city, area,
        // longitude and latitude must be non-null, or a NullPointerException is thrown before any
        // request exists. The empty string means "no filter" and leaves the key out.
        if(!province.equals("")){
            param.addParam("province",province);
        }
        if(!city.equals("")){
            param.addParam("city",city);
        }
        if(!area.equals("")){
            param.addParam("area",area);
        }
        // Longitude and latitude are checked separately, so one can be sent without the other when
        // only one is non-empty.
        if(!longitude.equals("")){
            param.addParam("longitude",longitude);
        }
        if(!latitude.equals("")){
            param.addParam("latitude",latitude);
        }
        // Radius is sent only when positive; 0 or a negative value drops the key. Example:
        // province "", city "C", area "", empty coordinates and radius 0 give a body of keywords,
        // pageNumber, phoneType and city only.
        if(radius>0){
            param.addParam("radius",radius);
        }
        // Only the endpoint differs between this method and the other four keyword searches. A
        // change to any filter rule here has to be repeated in all five to keep them consistent.
        return HttpRequest.getApiService().doGetComprehensive(param)
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    /**
     * Builds the body exactly as doGetComprehensive does and sends it to the doGetGaode endpoint.
     */
    @Override
    public Flowable<SearchResultResponse> doGetGaode(String keywords,int pageNumber,int phoneType,String province,String city,String area,
                                                     String longitude,String latitude,int radius) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("pageNumber",pageNumber);
        param.addParam("phoneType",phoneType);
        if(!province.equals("")){
            param.addParam("province",province);
        }
        if(!city.equals("")){
            param.addParam("city",city);
        }
        if(!area.equals("")){
            param.addParam("area",area);
        }
        if(!longitude.equals("")){
            param.addParam("longitude",longitude);
        }
        if(!latitude.equals("")){
            param.addParam("latitude",latitude);
        }
        if(radius>0){
            param.addParam("radius",radius);
        }
        return HttpRequest.getApiService().doGetGaode(param)
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    /**
     * Same body rules as doGetComprehensive, sent to the doGetBaidu endpoint.
     */
    @Override
    public Flowable<SearchResultResponse> doGetBaidu(String keywords,int pageNumber,int phoneType,String province,String city,String area,
                                                     String longitude,String latitude,int radius) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("pageNumber",pageNumber);
        param.addParam("phoneType",phoneType);
        if(!province.equals("")){
            param.addParam("province",province);
        }
        if(!city.equals("")){
            param.addParam("city",city);
        }
        if(!area.equals("")){
            param.addParam("area",area);
        }
        if(!longitude.equals("")){
            param.addParam("longitude",longitude);
        }
        if(!latitude.equals("")){
            param.addParam("latitude",latitude);
        }
        if(radius>0){
            param.addParam("radius",radius);
        }
        return HttpRequest.getApiService().doGetBaidu(param)
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    /**
     * Same body rules as doGetComprehensive, sent to the doGetTengxun endpoint.
     */
    @Override
    public Flowable<SearchResultResponse> doGetTengxun(String keywords,int pageNumber,int phoneType,String province,String city,String area,
                                                       String longitude,String latitude,int radius) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("pageNumber",pageNumber);
        param.addParam("phoneType",phoneType);
        if(!province.equals("")){
            param.addParam("province",province);
        }
        if(!city.equals("")){
            param.addParam("city",city);
        }
        if(!area.equals("")){
            param.addParam("area",area);
        }
        if(!longitude.equals("")){
            param.addParam("longitude",longitude);
        }
        if(!latitude.equals("")){
            param.addParam("latitude",latitude);
        }
        if(radius>0){
            param.addParam("radius",radius);
        }
        return HttpRequest.getApiService().doGetTengxun(param)
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    /**
     * Same body rules as doGetComprehensive, sent to the doGetHuangye endpoint.
     */
    @Override
    public Flowable<SearchResultResponse> doGetHuangye(String keywords,int pageNumber,int phoneType,String province,String city,String area,
                                                       String longitude,String latitude,int radius) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("pageNumber",pageNumber);
        param.addParam("phoneType",phoneType);
        if(!province.equals("")){
            param.addParam("province",province);
        }
        if(!city.equals("")){
            param.addParam("city",city);
        }
        if(!area.equals("")){
            param.addParam("area",area);
        }
        if(!longitude.equals("")){
            param.addParam("longitude",longitude);
        }
        if(!latitude.equals("")){
            param.addParam("latitude",latitude);
        }
        if(radius>0){
            param.addParam("radius",radius);
        }
        return HttpRequest.getApiService().doGetHuangye(param)
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    /**
     * Takes no arguments; it returns the same SearchResultResponse type as the keyword searches.
     */
    @Override
    public Flowable<SearchResultResponse> doGetDaoruData() {
        return HttpRequest.getApiService().doGetDaoruData()
                .compose(XApi.<SearchResultResponse>getScheduler());
    }

    @Override
    public Flowable<ExportResponse> doGetExportUrl() {
        return HttpRequest.getApiService().doGetExportUrl()
                .compose(XApi.<ExportResponse>getScheduler());
    }

    @Override
    public Flowable<QuanguoBannerResponse> doGetQuanguoBanner() {
        return HttpRequest.getApiService().doGetQuanguoBanner()
                .compose(XApi.<QuanguoBannerResponse>getScheduler());
    }

    /**
     * Unlike in the searches, both keys are always sent, so an empty keywords string still reaches
     * the server.
     */
    @Override
    public Flowable<BaseBean> doPutRecord(String keywords, int platform) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("keywords",keywords);
        param.addParam("platform",platform);
        return HttpRequest.getApiService().doPutRecord(param)
                .compose(XApi.<BaseBean>getScheduler());
    }

    /**
     * Sends only the platform number, the same key that doGetHistory and doPutRecord use.
     */
    @Override
    public Flowable<BaseBean> doClear(int platform) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("platform",platform);
        return HttpRequest.getApiService().doClear(param)
                .compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<OperatorResponse> doGetOperator() {
        return HttpRequest.getApiService().doGetOperator()
                .compose(XApi.<OperatorResponse>getScheduler());
    }

    @Override
    public Flowable<ProviceResponse> doGetProvince() {
        return HttpRequest.getApiService().doGetProvince()
                .compose(XApi.<ProviceResponse>getScheduler());
    }

    /**
     * The province is sent unconditionally, even when empty, unlike the optional province filter
     * in the searches.
     */
    @Override
    public Flowable<ProviceResponse> doGetCity(String province) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("province",province);
        return HttpRequest.getApiService().doGetCity(param)
                .compose(XApi.<ProviceResponse>getScheduler());
    }

    /**
     * All three keys are always sent; province and city are not checked for empty values here.
     */
    @Override
    public Flowable<NumberHeadReponse> doGetNumberHead(int operator, String province, String city) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("operator",operator);
        param.addParam("province",province);
        param.addParam("city",city);
        return HttpRequest.getApiService().doGetNumberHead(param)
                .compose(XApi.<NumberHeadReponse>getScheduler());
    }

    /**
     * The response is the same ProviceResponse type that the province and city lookups return.
     */
    @Override
    public Flowable<ProviceResponse> doGetSegment(int segmentId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("segmentId",segmentId);
        return HttpRequest.getApiService().doGetSegment(param)
                .compose(XApi.<ProviceResponse>getScheduler());

    }

    /**
     * All five values are sent unconditionally; containsNumbers goes in as given, with no
     * empty-string check.
     */
    @Override
    public Flowable<NumberResponse> doGetNumber(int startNumber, int mode, int count, int numberSegment, String containsNumbers) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("startNumber",startNumber);
        param.addParam("mode",mode);
        param.addParam("count",count);
        param.addParam("numberSegment",numberSegment);
        param.addParam("containsNumbers",containsNumbers);
        return HttpRequest.getApiService().doGetNumber(param)
                .compose(XApi.<NumberResponse>getScheduler());
    }

    @Override
    public Flowable<NumberResponse> doGetImport() {
        return HttpRequest.getApiService().doGetImport()
                .compose(XApi.<NumberResponse>getScheduler());
    }

    @Override
    public Flowable<ExportResponse> doGetCityExprot() {
        return HttpRequest.getApiService().doGetCityExprot()
                .compose(XApi.<ExportResponse>getScheduler());
    }

    /**
     * Type and page are sent as given, with no range check on page.
     */
    @Override
    public Flowable<AuthReponse> doGetQuanguoAuthority(int type,int page) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("type",type);
        param.addParam("page",page);
        return HttpRequest.getApiService().doGetQuanguoAuthority(param)
                .compose(XApi.<AuthReponse>getScheduler());
    }

    /**
     * Sends only the shareType number.
     */
    @Override
    public Flowable<SearchShareReponse> doGetSearchShare(int shareType) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("shareType",shareType);
        return HttpRequest.getApiService().doGetSearchShare(param)
                .compose(XApi.<SearchShareReponse>getScheduler());
    }
}
