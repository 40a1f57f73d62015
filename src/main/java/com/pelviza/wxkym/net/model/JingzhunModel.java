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
     * title comes before shareName here, but after it in doEditPublish; both are Strings, so
     * swapping them still compiles.
     */
    Flowable<WordPicReponse> doPublish(String title, String shareName, String description, int type, List<ContentBean> img_list,int isShowEdit);

    /**
     * shareName comes before title, the reverse of doPublish; match each call to its own
     * signature.
     */
    Flowable<WordPicReponse> doEditPublish(int publishId, String shareName, String title, String description, int type, List<ContentBean> img_list,String url,int isShowEdit);

    /**
     * The three flags are positional ints with no names of their own, so callers must keep this
     * exact order.
     */
    Flowable<BaseBean> doSetDataSrtting(int isShow1, int isShow2, int isShow3);

    Flowable<BaseBean> shareSucai(int id);

    /**
     * Pages by page number, while doGetCompanyRelease takes no page and selects by id and date.
     */
    Flowable<MyDataResponse> doGetMyRelease(int type, int page, String date);

    Flowable<MyDataResponse> doGetCompanyRelease(int id, String date);

    Flowable<SettingResponse> doGetDataSetting();

    /**
     * title, description, shareImage and url are four adjacent Strings; passing them out of order
     * compiles but sends wrong values.
     */
    Flowable<LinkShareResponse> doPublishLinkShare(String title, String description, String shareImage,String url, int type,int isShowEdit);

    Flowable<ShareDataResponse> doGetShareDetails(int id);

    Flowable<EditDataResponse> doGetDataDetails(int id);

    Flowable<BaseBean> doAddToMy(int id);

    Flowable<BaseBean> doDelete(int id);

    Flowable<IsShowAddResponse> isShowAdd();

    Flowable<IsBulletWindowRepsonse> isShowWindow();

    Flowable<IsAttentionResponse> IsAttention();

    Flowable<UserDataResponse> getUserBrowsingData(int time);

    Flowable<CompanyDataResponse> doGetCompanyData(int brokerId);

    Flowable<TeamMemberResponse> doGetTeamMember(int time);

    Flowable<MemberDataResponse> doGetMemeberData(int time);

    Flowable<BaseBean> doUpdateMember(int memberId, String remark, String phone, String name);

    Flowable<MemberAritcleResponse> doGetMemberAritcle(int memberId, int page);

    /**
     * Returns an OrderResponse, not the BaseBean used by the other member calls.
     */
    Flowable<OrderResponse> doAddMember(String name, String mobile);

    /**
     * 获取客资列表
     * @param brokerId
     * @param level
     * @param flowPeriod
     * @param sortBy
     * @param page
     * @param pageSize
     * @return
     */
    Flowable<CustomerListResponse> doGetCustomerList(int brokerId, int level, int flowPeriod, int sortBy, int page, int pageSize);

    /**
     * Three adjacent ints; the compiler cannot catch a swapped interval, updateTime or page.
     */
    Flowable<UserBrowseResponse> doGetUserResponse(int interval, int updateTime, int page);

    Flowable<PrivacyPolicyReponse> doGetPolicy();

    /**
     * 获取公司素材列表
     * @param page
     * @return
     */
    Flowable<CompanyXucaiResponse> doGetCompanySucai(int page);
}
