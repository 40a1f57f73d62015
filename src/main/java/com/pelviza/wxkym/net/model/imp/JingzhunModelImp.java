/*
 * Wraps the remote calls for publishing and editing articles, company and personal release lists,
 * team members, customer browsing data, data settings, pricing and account status as Flowable
 * streams. Each method that takes arguments copies them into a new RequestBodyParam under fixed
 * key names. It passes that object to the same-purpose method of the service returned by
 * HttpRequest.getApiService() and composes the result with XApi's scheduler transformer. Methods
 * without arguments skip the parameter object. Apart from getInstance, the only branching is in
 * doEditPublish, which leaves out an empty content list and an empty source.
 */
package com.pelviza.wxkym.net.model.imp;

import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.CompanyDataResponse;
import com.pelviza.wxkym.net.bean.response.CompanyXucaiResponse;
import com.pelviza.wxkym.net.bean.response.CustomerListResponse;
import com.pelviza.wxkym.net.bean.response.CustomerServiceResponse;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.net.bean.response.IsAttentionResponse;
import com.pelviza.wxkym.net.bean.response.IsBulletWindowRepsonse;
import com.pelviza.wxkym.net.bean.response.IsShowAddResponse;
import com.pelviza.wxkym.net.bean.response.LinkDataReponse;
import com.pelviza.wxkym.net.bean.response.LinkShareResponse;
import com.pelviza.wxkym.net.bean.response.MemberAritcleResponse;
import com.pelviza.wxkym.net.bean.response.MemberDataResponse;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PriceResponse;
import com.pelviza.wxkym.net.bean.response.PrivacyPolicyReponse;
import com.pelviza.wxkym.net.bean.response.ProductDescriptionResponse;
import com.pelviza.wxkym.net.bean.response.SettingResponse;
import com.pelviza.wxkym.net.bean.response.ShareDataResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.net.bean.response.TiyanResponse;
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.net.bean.response.UserDataResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;
import com.pelviza.wxkym.net.model.JingzhunModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Holds no per-call state, so one object can serve every caller. With no constructor declared, the
 * implicit constructor is public, so new JingzhunModelImp() can also be called directly alongside
 * getInstance.
 */
public class JingzhunModelImp implements JingzhunModel {
    /**
     * Null until the first getInstance call, then holds the one object that getInstance keeps
     * returning.
     */
    private static JingzhunModel jingzhunModel = null;

    /**
     * The first call creates the instance and every later call returns that same object, through a
     * plain null check with no locking.
     */
    public static JingzhunModel getInstance() {
        if (jingzhunModel == null) {
            jingzhunModel = new JingzhunModelImp();
        }
        return jingzhunModel;
    }

    @Override
    public Flowable<ShowResponse> isShowQuanguo() {
        // No request parameters here; the service call is composed straight with XApi's scheduler
        // transformer, the same wrapping every method in this class applies before handing the
        // Flowable back.
        return HttpRequest.getApiService().isShowQuanguo().compose(XApi.<ShowResponse>getScheduler());
    }

    @Override
    public Flowable<IsBulletWindowRepsonse> isShowWindow() {
        return HttpRequest.getApiService().isShowWindow().compose(XApi.<IsBulletWindowRepsonse>getScheduler());
    }

    @Override
    public Flowable<UserDataResponse> getUserBrowsingData(int pageNumber) {
        // A fresh RequestBodyParam is built on every call, so keys added for one request never
        // carry into another. pageNumber is forwarded unchecked, so its start value and bounds are
        // whatever the server accepts.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().getUserBrowsingData(param).compose(XApi.<UserDataResponse>getScheduler());
    }

    @Override
    public Flowable<MyDataResponse> doGetMyRelease(int status, int pageNumber, String keyword) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("status", status);
        param.addParam("pageNumber", pageNumber);
        param.addParam("keyword", keyword);
        return HttpRequest.getApiService().doGetMyRelease(param).compose(XApi.<MyDataResponse>getScheduler());
    }

    @Override
    public Flowable<CompanyXucaiResponse> doGetCompanySucai(int pageNumber) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetCompanySucai(param).compose(XApi.<CompanyXucaiResponse>getScheduler());
    }

    @Override
    public Flowable<MyDataResponse> doGetCompanyRelease(int pageNumber, String keyword) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        param.addParam("keyword", keyword);
        return HttpRequest.getApiService().doGetCompanyRelease(param).compose(XApi.<MyDataResponse>getScheduler());
    }

    @Override
    public Flowable<PrivacyPolicyReponse> doGetPolicy() {
        return HttpRequest.getApiService().doGetPolicy().compose(XApi.<PrivacyPolicyReponse>getScheduler());
    }

    @Override
    public Flowable<TeamMemberResponse> doGetTeamMember(int pageNumber) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetTeamMember(param).compose(XApi.<TeamMemberResponse>getScheduler());
    }

    @Override
    public Flowable<MemberDataResponse> doGetMemeberData(int pageNumber) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetMemeberData(param).compose(XApi.<MemberDataResponse>getScheduler());
    }

    @Override
    public Flowable<CompanyDataResponse> doGetCompanyData(int pageNumber) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetCompanyData(param).compose(XApi.<CompanyDataResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doUpdateMember(int memberId, String phone, String remark, String code) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("memberId", memberId);
        param.addParam("phone", phone);
        param.addParam("remark", remark);
        param.addParam("code", code);
        return HttpRequest.getApiService().doUpdateMember(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<CustomerListResponse> doGetCustomerList(int pageNumber, int articleId, int currentState, int communicate, int clickTimes, int browseTime) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        param.addParam("articleId", articleId);
        param.addParam("currentState", currentState);
        param.addParam("communicate", communicate);
        param.addParam("clickTimes", clickTimes);
        param.addParam("browseTime", browseTime);
        return HttpRequest.getApiService().doGetCustomerList(param).compose(XApi.<CustomerListResponse>getScheduler());
    }

    @Override
    public Flowable<UserBrowseResponse> doGetUserResponse(int pageNumber, int clickUserId, int currentState) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber", pageNumber);
        param.addParam("clickUserId", clickUserId);
        param.addParam("currentState", currentState);
        return HttpRequest.getApiService().doGetUserBrowse(param).compose(XApi.<UserBrowseResponse>getScheduler());
    }

    @Override
    public Flowable<LinkShareResponse> doPublishLinkShare(String source, String title, String description, String shareImage, int isSynchronousEnterprise, int status) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("source", source);
        param.addParam("title", title);
        param.addParam("description", description);
        param.addParam("shareImage", shareImage);
        param.addParam("isSynchronousEnterprise", isSynchronousEnterprise);
        param.addParam("status", status);
        return HttpRequest.getApiService().doPublishLinkShare(param).compose(XApi.<LinkShareResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doSetDataSrtting(int clickCount, int time, int isNotification) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("clickCount", clickCount);
        param.addParam("time", time);
        param.addParam("isNotification", isNotification);
        return HttpRequest.getApiService().doSetDataSrtting(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<SettingResponse> doGetDataSetting() {
        return HttpRequest.getApiService().doGetDataSetting().compose(XApi.<SettingResponse>getScheduler());
    }

    @Override
    public Flowable<CustomerServiceResponse> doGetCustomerService() {
        return HttpRequest.getApiService().doGetCustomerService().compose(XApi.<CustomerServiceResponse>getScheduler());
    }

    @Override
    public Flowable<MemberAritcleResponse> doGetMemberAritcle(int memberId, int pageNumber) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("memberId", memberId);
        param.addParam("pageNumber", pageNumber);
        return HttpRequest.getApiService().doGetMemberAritcle(param).compose(XApi.<MemberAritcleResponse>getScheduler());
    }

    @Override
    public Flowable<WordPicReponse> doPublish(String title, String description, String shareImage, int isSynchronousEnterprise, List<ContentBean> content, int status) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("title", title);
        param.addParam("description", description);
        param.addParam("shareImage", shareImage);
        param.addParam("isSynchronousEnterprise", isSynchronousEnterprise);
        param.addParam("content", content);
        param.addParam("status", status);
        return HttpRequest.getApiService().doPublish(param).compose(XApi.<WordPicReponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> isHasAuthorityRelease() {
        return HttpRequest.getApiService().isHasAuthorityRelease().compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<PriceResponse> doGetPrice() {
        return HttpRequest.getApiService().doGetPrice().compose(XApi.<PriceResponse>getScheduler());
    }

    @Override
    public Flowable<OrderResponse> doAddMember(String skuId, String number) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("skuId", skuId);
        param.addParam("number", number);
        return HttpRequest.getApiService().doAddMember(param).compose(XApi.<OrderResponse>getScheduler());
    }

    @Override
    public Flowable<EditDataResponse> doGetDataDetails(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        return HttpRequest.getApiService().doGetDataDetails(param).compose(XApi.<EditDataResponse>getScheduler());
    }

    @Override
    public Flowable<IsShowAddResponse> isShowAdd() {
        return HttpRequest.getApiService().isShowAdd().compose(XApi.<IsShowAddResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> shareSucai(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        return HttpRequest.getApiService().shareSucai(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<ShareDataResponse> doGetShareDetails(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        return HttpRequest.getApiService().doGetShareDetails(param).compose(XApi.<ShareDataResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doDelete(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        return HttpRequest.getApiService().doDelete(param).compose(XApi.<BaseBean>getScheduler());
    }

    /**
     * Builds an edit request in which articleId selects the item. title, description, shareImage,
     * isSynchronousEnterprise and status are always sent, while content and source are added only
     * when non-empty.
     */
    @Override
    public Flowable<WordPicReponse> doEditPublish(int articleId, String title, String description, String shareImage, int isSynchronousEnterprise
            , List<ContentBean> content, String source, int status) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        param.addParam("title", title);
        param.addParam("description", description);
        param.addParam("shareImage", shareImage);
        param.addParam("isSynchronousEnterprise", isSynchronousEnterprise);
        // content is read with size(), so it must be non-null. An empty list leaves the key out
        // entirely. Example: an empty list with source "" gives a request holding only articleId,
        // title, description, shareImage, isSynchronousEnterprise and status.
        if (content.size() != 0) {
            param.addParam("content", content);
        }
        // equals is called on source, so a null source throws NullPointerException before the
        // request is built. Only a non-empty string adds the source key.
        if (!source.equals("")) {
            param.addParam("source", source);
        }
        param.addParam("status", status);
        return HttpRequest.getApiService().doEditPublish(param).compose(XApi.<WordPicReponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doAddToMy(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId", articleId);
        return HttpRequest.getApiService().doAddToMy(param).compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<ProductDescriptionResponse> doGetDescriptionResponse() {
        return HttpRequest.getApiService().doGetDescriptionResponse().compose(XApi.<ProductDescriptionResponse>getScheduler());
    }

    @Override
    public Flowable<LinkDataReponse> doGetLinkReponse(String url) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("url", url);
        return HttpRequest.getApiService().doGetLinkReponse(param).compose(XApi.<LinkDataReponse>getScheduler());
    }

    @Override
    public Flowable<TiyanResponse> doExperience() {
        return HttpRequest.getApiService().doExperience().compose(XApi.<TiyanResponse>getScheduler());
    }

    @Override
    public Flowable<IsAttentionResponse> IsAttention() {
        return HttpRequest.getApiService().IsAttention().compose(XApi.<IsAttentionResponse>getScheduler());
    }
}
