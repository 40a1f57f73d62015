package com.pelviza.wxkym.net.model;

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

import io.reactivex.Flowable;

import java.util.List;

/**
 * Each call yields a Flowable of its own response type; the interface fixes only these types and
 * the parameter order.
 */
public interface JingzhunModel {
    public Flowable<LinkDataReponse> doGetLinkReponse(String url);

    Flowable<TiyanResponse> doExperience();

    Flowable<PriceResponse> doGetPrice();

    Flowable<ShowResponse> isShowQuanguo();

    Flowable<ProductDescriptionResponse> doGetDescriptionResponse();

    Flowable<BaseBean> isHasAuthorityRelease();

    Flowable<CustomerServiceResponse> doGetCustomerService();

    /**
     * title, description and shareImage are adjacent Strings, here and in doEditPublish, so
     * swapping them still compiles.
     */
    Flowable<WordPicReponse> doPublish(String title, String description, String shareImage, int isSynchronousEnterprise, List<ContentBean> content,int status);

    /**
     * Takes doPublish's parameters after articleId, with source between content and status; match
     * each call to its own signature.
     */
    Flowable<WordPicReponse> doEditPublish(int articleId, String title, String description, String shareImage, int isSynchronousEnterprise, List<ContentBean> content,String source,int status);

    /**
     * The three settings are positional ints, so callers must keep this exact order.
     */
    Flowable<BaseBean> doSetDataSrtting(int clickCount, int time, int isNotification);

    Flowable<BaseBean> shareSucai(int id);

    /**
     * Pages by page number and keyword, like doGetCompanyRelease, which takes no status.
     */
    Flowable<MyDataResponse> doGetMyRelease(int status, int page, String keyword);

    Flowable<MyDataResponse> doGetCompanyRelease(int page, String keyword);

    Flowable<SettingResponse> doGetDataSetting();

    /**
     * source, title, description and shareImage are four adjacent Strings; passing them out of
     * order compiles but sends wrong values.
     */
    Flowable<LinkShareResponse> doPublishLinkShare(String source, String title, String description,String shareImage, int isSynchronousEnterprise,int status);

    Flowable<ShareDataResponse> doGetShareDetails(int id);

    Flowable<EditDataResponse> doGetDataDetails(int id);

    Flowable<BaseBean> doAddToMy(int id);

    Flowable<BaseBean> doDelete(int id);

    Flowable<IsShowAddResponse> isShowAdd();

    Flowable<IsBulletWindowRepsonse> isShowWindow();

    Flowable<IsAttentionResponse> IsAttention();

    Flowable<UserDataResponse> getUserBrowsingData(int page);

    Flowable<CompanyDataResponse> doGetCompanyData(int page);

    Flowable<TeamMemberResponse> doGetTeamMember(int page);

    Flowable<MemberDataResponse> doGetMemeberData(int page);

    Flowable<BaseBean> doUpdateMember(int memberId, String phone, String remark, String code);

    Flowable<MemberAritcleResponse> doGetMemberAritcle(int memberId, int page);

    /**
     * Returns an OrderResponse, not the BaseBean used by the other member calls.
     */
    Flowable<OrderResponse> doAddMember(String name, String mobile);

    /**
     * 获取客资列表
     * @param page
     * @param articleId
     * @param currentState
     * @param communicate
     * @param clickTimes
     * @param browseTime
     * @return
     */
    Flowable<CustomerListResponse> doGetCustomerList(int page, int articleId, int currentState, int communicate, int clickTimes, int browseTime);

    /**
     * Three adjacent ints; the compiler cannot catch a swapped page, clickUserId or currentState.
     */
    Flowable<UserBrowseResponse> doGetUserResponse(int page, int clickUserId, int currentState);

    Flowable<PrivacyPolicyReponse> doGetPolicy();

    /**
     * 获取公司素材列表
     * @param page
     * @return
     */
    Flowable<CompanyXucaiResponse> doGetCompanySucai(int page);
}
