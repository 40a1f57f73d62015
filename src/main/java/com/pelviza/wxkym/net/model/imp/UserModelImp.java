/*
 * Builds the user-account network calls as typed Flowable streams. Each method that takes
 * arguments copies them into a new RequestBodyParam and passes it to the matching method of the
 * service returned by HttpRequest.getApiService(). Methods without arguments call the service
 * directly. Every result then has XApi's scheduler transformer composed onto it before it is
 * returned. The only shared state is the static instance that getInstance() creates and hands out.
 */
package com.pelviza.wxkym.net.model.imp;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.GetExchangeResponse;
import com.pelviza.wxkym.net.bean.response.InvateLogResponse;
import com.pelviza.wxkym.net.bean.response.LevelResponse;
import com.pelviza.wxkym.net.bean.response.MakeMoneyResponse;
import com.pelviza.wxkym.net.bean.response.MessageResponse;
import com.pelviza.wxkym.net.bean.response.MyCodeResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.QuanguoResponse;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.net.bean.response.SkuListResponse;
import com.pelviza.wxkym.net.bean.response.ToolVipResponse;
import com.pelviza.wxkym.net.bean.response.UnReadResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.net.bean.response.VersionResponse;
import com.pelviza.wxkym.net.bean.response.VideoResponse;
import com.pelviza.wxkym.net.bean.response.WithdrawLogResponse;
import com.pelviza.wxkym.net.model.UserModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

public class UserModelImp implements UserModel{
    /**
     * Instance handed out by getInstance(); it stays null until the first call.
     */
    private static UserModel userModel;

    public UserModelImp() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * return type is the UserModel interface, so callers depend only on that interface.
     */
    public static UserModel getInstance(){
        if (userModel == null) {
            userModel = new UserModelImp();
        }
        return userModel;
    }

    @Override
    public Flowable<VideoResponse> doGetVideo(int type){
        // A new param object is built on every call, so no values from one request carry over into
        // the next.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("type", type);
        // compose applies XApi's shared scheduler transformer, so each method here returns a
        // Flowable set up the same way. The explicit type argument only keeps the result typed as
        // the response bean.
        return HttpRequest.getApiService().doGetVideo(param).compose(XApi.<VideoResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> getLogout(){
        // The methods that take no arguments skip RequestBodyParam and send no body values of
        // their own.
        return HttpRequest.getApiService().getLogout().compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<UserInfoResponse> doGetUserInfo(){
        return HttpRequest.getApiService().doGetUserInfo().compose(XApi.<UserInfoResponse>getScheduler());
    }


    @Override
    public Flowable<WithdrawLogResponse> doGetWithdrawLog(int pageNumber){
        RequestBodyParam param = new RequestBodyParam();
        // pageNumber is added as given, with no range check here; the other paged calls in this
        // file do the same.
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetWithdrawLog(param).compose(XApi.<WithdrawLogResponse>getScheduler());
    }



    @Override
    public Flowable<InvateLogResponse> doGetInvateLog(int pageNumber){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetInvateLog(param).compose(XApi.<InvateLogResponse>getScheduler());
    }

    @Override
    public Flowable<SkuListResponse> doGetSkuList(int modelId){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("modelId", modelId);
        // modelId is forwarded unchanged; doGetQuanguoVip and doGetToolVip pass the same key with
        // the same value type to different service methods.
        return HttpRequest.getApiService().doGetSkuList(param).compose(XApi.<SkuListResponse>getScheduler());
    }


    @Override
    public Flowable<OrderResponse> doCreateOrder(int skuId){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("skuId", skuId);
        return HttpRequest.getApiService().doCreateOrder(param).compose(XApi.<OrderResponse>getScheduler());
    }

    @Override
    public Flowable<MakeMoneyResponse> doGetMakeMoney(){
        return HttpRequest.getApiService().doGetMakeMoney().compose(XApi.<MakeMoneyResponse>getScheduler());
    }

    @Override
    public Flowable<MessageResponse> doGetMessage(int pageNumber){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetMessage(param).compose(XApi.<MessageResponse>getScheduler());
    }

    @Override
    public Flowable<UnReadResponse> doGetUnread(){
        return HttpRequest.getApiService().doGetUnread().compose(XApi.<UnReadResponse>getScheduler());
    }

    @Override
    public Flowable<GetExchangeResponse> doGetExchangeCode(){
        return HttpRequest.getApiService().doGetExchangeCode().compose(XApi.<GetExchangeResponse>getScheduler());
    }
    @Override
    public Flowable<BaseBean> doExchange(String code){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("code", code);
        // The code is added without any check, so an empty string is sent as it is.
        return HttpRequest.getApiService().doExchange(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<ShareResponse> doShare(){
        return HttpRequest.getApiService().doShare().compose(XApi.<ShareResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> bindPhone(String phone,String code){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("phone", phone);
        // Both phone and code are always added, whether or not they are empty.
        param.addParam("code", code);
        return HttpRequest.getApiService().bindPhone(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> editUserInfo(String headimgurl,String nickname,int sex,
                                           String province,String city,String signature,String label,String qrcode){
        // Only the fields the caller supplies are added, so one method serves any partial edit.
        // For example, editUserInfo(null, "x", -1, "", "", "", "", "") sends nickname alone.
        RequestBodyParam param = new RequestBodyParam();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the field out.
        if (!TextUtils.isEmpty(headimgurl)) param.addParam("headimgurl", headimgurl);
        // -1 is the marker for "leave sex out". Any other value, 0 included, is sent.
        if (sex!=-1) param.addParam("sex", sex);
        if (!TextUtils.isEmpty(nickname)) param.addParam("nickname", nickname);
        if (!TextUtils.isEmpty(province)) param.addParam("province", province);
        if (!TextUtils.isEmpty(city)) param.addParam("city", city);
        if (!TextUtils.isEmpty(signature)) param.addParam("signature", signature);
        if (!TextUtils.isEmpty(label)) param.addParam("label", label);
        if (!TextUtils.isEmpty(qrcode)) param.addParam("qrcode", qrcode);
        // The service method called is update, not a method named after editUserInfo.
        return HttpRequest.getApiService().update(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> bindWeChat(String code){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("code", code);
        return HttpRequest.getApiService().bindWechat(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> feedBack(String content,String phone){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("content", content);
        // content and phone are both always sent; neither is treated as optional here.
        param.addParam("phone", phone);
        return HttpRequest.getApiService().feedBack(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<LevelResponse> doGetLevelInfo(){
        return HttpRequest.getApiService().doGetLevelInfo().compose(XApi.<LevelResponse>getScheduler());
    }

    @Override
    public Flowable<MyCodeResponse> doGetCode(){
        return HttpRequest.getApiService().doGetCode().compose(XApi.<MyCodeResponse>getScheduler());
    }

    @Override
    public Flowable<VersionResponse> doGetVersion(){
        return HttpRequest.getApiService().doGetVersion().compose(XApi.<VersionResponse>getScheduler());
    }

    @Override
    public Flowable<MakeMoneyResponse> doGetUserProtocol(){
        // The reply is parsed into MakeMoneyResponse, the same bean type that doGetMakeMoney uses.
        return HttpRequest.getApiService().doGetUserProtocol().compose(XApi.<MakeMoneyResponse>getScheduler());
    }

    @Override
    public Flowable<QuanguoResponse> doGetQuanguoVip(int modelId){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("modelId", modelId);
        return HttpRequest.getApiService().doGetQuanguoVip(param).compose(XApi.<QuanguoResponse>getScheduler());
    }

    @Override
    public Flowable<ToolVipResponse> doGetToolVip(int modelId){
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("modelId", modelId);
        return HttpRequest.getApiService().doGetToolVip(param).compose(XApi.<ToolVipResponse>getScheduler());
    }

    @Override
    public Flowable<ShareResponse> doCopyShare(){
        return HttpRequest.getApiService().doCopyShare().compose(XApi.<ShareResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doBindInvate(String inviteCode){
        RequestBodyParam param = new RequestBodyParam();
        // inviteCode is passed through unchecked, including when it is empty.
        param.addParam("inviteCode", inviteCode);
        return HttpRequest.getApiService().doBindInvate(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doWithdraw(String money,String account,String name){
        RequestBodyParam param = new RequestBodyParam();
        // money is a String and is sent as given, with no parsing or rounding, so its format is
        // whatever the caller passes.
        param.addParam("money", money);
        param.addParam("account", account);
        param.addParam("name", name);
        return HttpRequest.getApiService().doWithdraw(param).compose(XApi.<BaseBean>getScheduler());
    }

}
