/*
 * Wraps a second group of service endpoints, for listing, publishing, reporting and ordering
 * entries, in the same pattern as the user model. Each method puts its arguments into a new
 * RequestBodyParam and calls the matching method on HttpRequest.getApiService(). It then composes
 * XApi's scheduler transformer onto the returned Flowable. A static field holds the instance that
 * getInstance() creates on first use and reuses afterwards.
 */
package com.pelviza.wxkym.net.model.imp;

import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FirendReposne;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

public class WechatModelImp implements WechatModel {
    /**
     * Instance handed out by getInstance(); it is null until the first call.
     */
    private static WechatModel wechatModel;

    public WechatModelImp() {
    }

    /**
     * Builds the instance on the first call and returns it on every later call, typed as the
     * WechatModel interface.
     */
    public static WechatModel getInstance(){
        if (wechatModel == null) {
            wechatModel = new WechatModelImp();
        }
        return wechatModel;
    }

    @Override
    public Flowable<PersonalCenterResponse> doGetPersonalCenter(int pageNumber){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        // The scheduler transformer is composed here exactly as in every other method, so callers
        // receive a Flowable prepared the same way throughout.
        return HttpRequest.getApiService().doGetPersonalCenter(param).compose(XApi.<PersonalCenterResponse>getScheduler());
    }

    @Override
    public Flowable<KeepTopResponse> doGetKeepTop(){
        return HttpRequest.getApiService().doGetKeepTop().compose(XApi.<KeepTopResponse>getScheduler());
    }


    @Override
    public Flowable<OrderResponse> doCreateTopOrder(int packageId){
        RequestBodyParam param = new RequestBodyParam();
        // packageId is forwarded unchanged; this class does not check it.
        param.addParam("packageId", packageId);
        return HttpRequest.getApiService().doCreateTopOrder(param).compose(XApi.<OrderResponse>getScheduler());
    }

    @Override
    public Flowable<WechatGroupResponse> doGetAddGroup(int pageNumber){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetAddGroup(param).compose(XApi.<WechatGroupResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doPublishInfo(int cardType,String qrcode,String name,String logo,String wechatNo,String introduction,String region){
        RequestBodyParam param = new RequestBodyParam();
        // cardType and qrcode are always added, even when qrcode is empty.
        param.addParam("cardType", cardType);
        param.addParam("qrcode", qrcode);
        // The five text fields are optional, and an empty string means "omit". Because equals is
        // called on each of them, a null argument throws NullPointerException before any request
        // is built, so callers must pass "" rather than null.
        if (!name.equals("")) param.addParam("name", name);
        if (!logo.equals("")) param.addParam("logo", logo);
        if (!wechatNo.equals("")) param.addParam("wechatNo", wechatNo);
        if (!introduction.equals("")) param.addParam("introduction", introduction);
        if (!region.equals("")) param.addParam("region", region);
        return HttpRequest.getApiService().doPublishInfo(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doReport(int cardId,String reason){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("cardId", cardId);
        // Both cardId and reason are always sent; an empty reason is not filtered out.
        param.addParam("reason", reason);
        return HttpRequest.getApiService().doReport(param).compose(XApi.<BaseBean>getScheduler());
    }


    @Override
    public Flowable<BaseBean> doAuthPremission(int type,int cardType){
        RequestBodyParam param = new RequestBodyParam();
        // type and cardType are both required and always added.
        param.addParam("type", type);
        param.addParam("cardType", cardType);
        return HttpRequest.getApiService().doAuthPremission(param).compose(XApi.<BaseBean>getScheduler());
    }


    @Override
    public Flowable<SaveImageResponse> doGetImage(int cardType){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("cardType", cardType);
        return HttpRequest.getApiService().doGetImage(param).compose(XApi.<SaveImageResponse>getScheduler());
    }

    @Override
    public Flowable<FirendReposne> doGetFirend(int count){
        RequestBodyParam param = new RequestBodyParam();
        // count is sent as given; this class applies no limit to it.
        param.addParam("count", count);
        return HttpRequest.getApiService().doGetFirend(param).compose(XApi.<FirendReposne>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doKeepTop(){
        // Takes no arguments and sends no body values.
        return HttpRequest.getApiService().doKeepTop().compose(XApi.<BaseBean>getScheduler());
    }



}
