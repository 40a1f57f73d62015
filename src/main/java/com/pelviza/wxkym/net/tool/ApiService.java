/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, so callers get a generated
 * implementation instead of building requests by hand. Almost every method is a POST. Its optional
 * body is a RequestBodyParam, which goes to whichever converter the building Retrofit was given,
 * and the reply is parsed into the declared response bean. Calls are deferred: the returned
 * Flowable sends the request only when subscribed, and again on each new subscription. Several
 * paths back more than one method with different result types, such as user/bindPhone,
 * team/companyData, article/editData, company/ad and company/authorityContrast, so one reply can
 * be read as either bean.
 */
package com.pelviza.wxkym.net.tool;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ArticleDetailsResponse;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.bean.response.AuthReponse;
import com.pelviza.wxkym.net.bean.response.BannerResponse;
import com.pelviza.wxkym.net.bean.response.BuyLogBean;
import com.pelviza.wxkym.net.bean.response.CommentListResponse;
import com.pelviza.wxkym.net.bean.response.CommentResponse;
import com.pelviza.wxkym.net.bean.response.CompanyDataResponse;
import com.pelviza.wxkym.net.bean.response.CompanyXucaiResponse;
import com.pelviza.wxkym.net.bean.response.ContactSettingResponse;
import com.pelviza.wxkym.net.bean.response.CustomerListResponse;
import com.pelviza.wxkym.net.bean.response.CustomerServiceResponse;
import com.pelviza.wxkym.net.bean.response.EditDataResponse;
import com.pelviza.wxkym.net.bean.response.ExportResponse;
import com.pelviza.wxkym.net.bean.response.FileResponse;
import com.pelviza.wxkym.net.bean.response.FirendReposne;
import com.pelviza.wxkym.net.bean.response.ForgetPasResponse;
import com.pelviza.wxkym.net.bean.response.GetExchangeResponse;
import com.pelviza.wxkym.net.bean.response.HistoryRecordBean;
import com.pelviza.wxkym.net.bean.response.HotSearchResponse;
import com.pelviza.wxkym.net.bean.response.InvateLogResponse;
import com.pelviza.wxkym.net.bean.response.IsAttentionResponse;
import com.pelviza.wxkym.net.bean.response.IsBulletWindowRepsonse;
import com.pelviza.wxkym.net.bean.response.IsShowAddResponse;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;
import com.pelviza.wxkym.net.bean.response.LevelResponse;
import com.pelviza.wxkym.net.bean.response.LinkDataReponse;
import com.pelviza.wxkym.net.bean.response.LinkShareResponse;
import com.pelviza.wxkym.net.bean.response.LoginResponse;
import com.pelviza.wxkym.net.bean.response.MakeMoneyResponse;
import com.pelviza.wxkym.net.bean.response.MemberAritcleResponse;
import com.pelviza.wxkym.net.bean.response.MemberDataResponse;
import com.pelviza.wxkym.net.bean.response.MessageResponse;
import com.pelviza.wxkym.net.bean.response.MyCodeResponse;
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.net.bean.response.NumberHeadReponse;
import com.pelviza.wxkym.net.bean.response.NumberResponse;
import com.pelviza.wxkym.net.bean.response.OperatorResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.PriceResponse;
import com.pelviza.wxkym.net.bean.response.PrivacyPolicyReponse;
import com.pelviza.wxkym.net.bean.response.ProductDescriptionResponse;
import com.pelviza.wxkym.net.bean.response.ProviceResponse;
import com.pelviza.wxkym.net.bean.response.PublicResponse;
import com.pelviza.wxkym.net.bean.response.QuanguoBannerResponse;
import com.pelviza.wxkym.net.bean.response.QuanguoResponse;
import com.pelviza.wxkym.net.bean.response.RegisterResponse;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.bean.response.SearchResultResponse;
import com.pelviza.wxkym.net.bean.response.SearchShareReponse;
import com.pelviza.wxkym.net.bean.response.SettingResponse;
import com.pelviza.wxkym.net.bean.response.ShareDataResponse;
import com.pelviza.wxkym.net.bean.response.ShareResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.bean.response.SkuListResponse;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.net.bean.response.TiyanResponse;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.bean.response.ToolVipResponse;
import com.pelviza.wxkym.net.bean.response.UnReadResponse;
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.net.bean.response.UserDataResponse;
import com.pelviza.wxkym.net.bean.response.UserInfoResponse;
import com.pelviza.wxkym.net.bean.response.VersionResponse;
import com.pelviza.wxkym.net.bean.response.VideoResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.net.bean.response.WentiBean;
import com.pelviza.wxkym.net.bean.response.WithdrawLogResponse;
import com.pelviza.wxkym.net.bean.response.WordPicReponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {


    //用户登录
    @POST("/app/api/login/index")
    Flowable<LoginResponse> doThirdLogin(@Body RequestBodyParam param);

    //用户登录
    @POST("/app/api/login/phoneLogin")
    Flowable<LoginResponse> doLogin(@Body RequestBodyParam param);

    //发送验证码
    @POST("/app/api/login/phoneCode")
    Flowable<BaseBean> goGetPhoneCode(@Body RequestBodyParam param);

    //注册
    @POST("/app/api/user/bindPhone")
    Flowable<RegisterResponse> doRegist(@Body RequestBodyParam param);

    //客服信息
    @POST("/app/api/company/customerService")
    Flowable<CustomerServiceResponse> doGetCustomerService();

    //用户信息
    @POST("/app/api/user/info")
    Flowable<UserInfoResponse> doGetUserInfo();

    /**
     * The reply is parsed only into BaseBean, so no endpoint-specific data comes back, and what is
     * logged depends solely on the fields the caller puts in the param.
     */
    @POST("/app/api/user/logUseTools")
    Flowable<BaseBean> doPostToolNmuber(@Body RequestBodyParam param);

    /**
     * 文件上传
     */

    @Multipart
    @POST("/app/api/upload/index")
    Flowable<FileResponse> doUploadFile(@Part("description") RequestBody description,
                                        @Part MultipartBody.Part file);

    //绑定微信
    @POST("/app/api/user/bindWechat")
    Flowable<BaseBean> bindWechat(@Body RequestBodyParam param);

    //绑定手机
    @POST("/app/api/user/bindPhone")
    Flowable<BaseBean> bindPhone(@Body RequestBodyParam param);

    //退出登录
    @POST("/app/api/user/logoutUser")
    Flowable<BaseBean> getLogout();


    //海报分享图
    @POST("/app/api/user/copyAndInvitation")
    Flowable<ShareResponse> doCopyShare();

    //分享信息
    @POST("/app/api/company/share")
    Flowable<ShareResponse> doShare();

    //记录搜索关键词
    @POST("/app/api/search/logSearchKeywords")
    Flowable<BaseBean> doPutRecord(@Body RequestBodyParam param);

    //导入联系人数据
    @POST("/app/api/search/importContactsData")
    Flowable<SearchResultResponse> doGetDaoruData();

    //获取字段设置
    @POST("/app/api/search/set")
    Flowable<ContactSettingResponse> doGetSet();

    //获取省份
    @POST("/app/api/search/province")
    Flowable<ProviceResponse> doGetProvince();

    //导入号码
    @POST("/app/api/search/importPhone")
    Flowable<NumberResponse> doGetImport();

    //生成号码
    @POST("/app/api/search/generateNumber")
    Flowable<NumberResponse> doGetNumber(@Body RequestBodyParam param);

    //运营商
    @POST("/app/api/search/operator")
    Flowable<OperatorResponse> doGetOperator();

    //获取头号段
    @POST("/app/api/search/numberHead")
    Flowable<NumberHeadReponse> doGetNumberHead(@Body RequestBodyParam param);

    //保存字段设置
    @POST("/app/api/search/saveSet")
    Flowable<BaseBean> doSaveSet(@Body RequestBodyParam param);

    //搜索历史
    @POST("/app/api/search/searchHistory")
    Flowable<HistoryRecordBean> doGetHistory(@Body RequestBodyParam param);

    /**
     * The reply is only a BaseBean and carries no list. Any history shown from doGetHistory is not
     * updated by this call and must be requested again to reflect the change.
     */
    @POST("/app/api/search/clearKeywordsLog")
    Flowable<BaseBean> doClear(@Body RequestBodyParam param);

    //腾讯
    @POST("/app/api/search/tengxun")
    Flowable<SearchResultResponse> doGetTengxun(@Body RequestBodyParam param);

    //黄页
    @POST("/app/api/search/huangye")
    Flowable<SearchResultResponse> doGetHuangye(@Body RequestBodyParam param);

    //高德
    @POST("/app/api/search/gaode")
    Flowable<SearchResultResponse> doGetGaode(@Body RequestBodyParam param);

    //百度
    @POST("/app/api/search/baidu")
    Flowable<SearchResultResponse> doGetBaidu(@Body RequestBodyParam param);

    //综合
    @POST("/app/api/search/comprehensive")
    Flowable<SearchResultResponse> doGetComprehensive(@Body RequestBodyParam param);

    //导出
    @POST("/app/api/search/exportData")
    Flowable<ExportResponse> doGetExportUrl();

    //外地导出
    @POST("/app/api/search/exportPhone")
    Flowable<ExportResponse> doGetCityExprot();

    //获取定制地区
    @POST("/app/api/search/city")
    Flowable<ProviceResponse> doGetCity(@Body RequestBodyParam param);

    //获取目标号段
    @POST("/app/api/search/targetNumberSegment")
    Flowable<ProviceResponse> doGetSegment(@Body RequestBodyParam param);

    //我的二维码
    @POST("/app/api/user/myQrCode")
    Flowable<MyCodeResponse> doGetCode();

    //邀请记录
    @POST("/app/api/user/inviteLog")
    Flowable<InvateLogResponse> doGetInvateLog(@Body RequestBodyParam param);

    //绑定邀请码
    @POST("/app/api/user/bindInvite")
    Flowable<BaseBean> doBindInvate(@Body RequestBodyParam param);

    //提现记录
    @POST("/app/api/user/withdrawLog")
    Flowable<WithdrawLogResponse> doGetWithdrawLog(@Body RequestBodyParam param);

    //提现
    @POST("/app/api/user/withdraw")
    Flowable<BaseBean> doWithdraw(@Body RequestBodyParam param);

    //购买日志
    @POST("/app/api/user/buyLog")
    Flowable<BuyLogBean> buyLog();

    //搜索分享
    @POST("/app/api/search/share")
    Flowable<SearchShareReponse> doGetSearchShare(@Body RequestBodyParam param);


    //手机号密码
    @POST("/app/api/login/phonePassword")
    Flowable<ForgetPasResponse> doForgetPas(@Body RequestBodyParam param);

    //修改
    @POST("/app/api/user/update")
    Flowable<BaseBean> update(@Body RequestBodyParam param);

    //邀请赚钱
    @POST("/app/api/company/makeMoney")
    Flowable<MakeMoneyResponse> doGetMakeMoney();

    //用户协议
    @POST("/app/api/company/userProtocol")
    Flowable<MakeMoneyResponse> doGetUserProtocol();

    //请求我的发布列表
    @POST("/app/api/article/myRelease")
    Flowable<MyDataResponse> doGetMyRelease(@Body RequestBodyParam param);

    //消息列表
    @POST("/app/api/user/messageList")
    Flowable<MessageResponse> doGetMessage(@Body RequestBodyParam param);

    //未读消息数
    @POST("/app/api/user/unreadMessageCount")
    Flowable<UnReadResponse> doGetUnread();

    //热门搜索
    @POST("/app/api/search/hotSearch")
    Flowable<HotSearchResponse> doGetHot();

    //反馈
    @POST("/app/api/user/feedback")
    Flowable<BaseBean> feedBack(@Body RequestBodyParam param);

    //编辑 发布图文
    @POST("/app/api/article/releaseGraphic")
    Flowable<WordPicReponse> doPublish(@Body RequestBodyParam param);

    //保存编輯文章
    @POST("/app/api/article/saveEditData")
    Flowable<WordPicReponse> doEditPublish(@Body RequestBodyParam param);

    //兑换
    @POST("/app/api/company/exchange")
    Flowable<BaseBean> doExchange(@Body RequestBodyParam param);

    //素材分享
    @POST("/app/api/team/materialShare")
    Flowable<BaseBean> shareSucai(@Body RequestBodyParam param);

    //异业资料
    @POST("/app/api/team/companyData")
    Flowable<CompanyXucaiResponse> doGetCompanySucai(@Body RequestBodyParam param);

    //异业资料
    @POST("/app/api/team/companyData")
    Flowable<CompanyDataResponse> doGetCompanyData(@Body RequestBodyParam param);

    //获取资料设置
    @POST("/app/api/user/setData")
    Flowable<SettingResponse> doGetDataSetting();
    //保存资料设置
    @POST("/app/api/user/saveSet")
    Flowable<BaseBean> doSetDataSrtting(@Body RequestBodyParam param);


    //常见问题
    @POST("/app/api/company/problem")
    Flowable<WentiBean> problem();

    //会员资料
    @POST("/app/api/team/memberData")
    Flowable<MemberDataResponse> doGetMemeberData(@Body RequestBodyParam param);

    //成员文章
    @POST("/app/api/team/memberArticle")
    Flowable<MemberAritcleResponse> doGetMemberAritcle(@Body RequestBodyParam param);

    //更新
    @POST("/app/api/company/versionNumber")
    Flowable<VersionResponse> doGetVersion();

    //教程视频
    @POST("/app/api/company/tutorialVideo")
    Flowable<VideoResponse> doGetVideo(@Body RequestBodyParam param);

    //链接数据
    @POST("/app/api/article/linkData")
    Flowable<LinkDataReponse> doGetLinkReponse(@Body RequestBodyParam param);

    //用户浏览数据
    @POST("/app/api/article/userBrowsing")
    Flowable<UserDataResponse> getUserBrowsingData(@Body RequestBodyParam param);

    //公用数据
    @POST("/app/api/company/ad")
    Flowable<PublicResponse> doGetPubic(@Body RequestBodyParam param);

    //编辑数据
    @POST("/app/api/article/editData")
    Flowable<EditDataResponse> doGetDataDetails(@Body RequestBodyParam param);

    //编辑数据
    @POST("/app/api/article/editData")
    Flowable<ShareDataResponse> doGetShareDetails(@Body RequestBodyParam param);

    //轮播图
    @POST("/app/api/company/ad")
    Flowable<BannerResponse> doGetBanner(@Body RequestBodyParam param);

    //删除文章
    @POST("/app/api/article/articleDelete")
    Flowable<BaseBean> doDelete(@Body RequestBodyParam param);

    //客户列表
    @POST("/app/api/article/customer")
    Flowable<CustomerListResponse> doGetCustomerList(@Body RequestBodyParam param);

    //文章列表
    @POST("/app/api/company/collegeArticleList")
    Flowable<ArticleListResponse> doGetArticleList(@Body RequestBodyParam param);

    //点赞
    @POST("/app/api/company/userLike")
    Flowable<BaseBean> doPickArticle(@Body RequestBodyParam param);

    //评论
    @POST("/app/api/company/userComment")
    Flowable<CommentResponse> doComment(@Body RequestBodyParam param);

    //评论列表
    @POST("/app/api/company/commentList")
    Flowable<CommentListResponse> doGetCommentList(@Body RequestBodyParam param);

    //文章详情
    @POST("/app/api/company/collegeArticleDetails")
    Flowable<ArticleDetailsResponse> doGetArticleDetails(@Body RequestBodyParam param);

    //保存图片
    @POST("/app/api/businessCard/saveImage")
    Flowable<SaveImageResponse> doGetImage(@Body RequestBodyParam param);

    //个人名片
    @POST("/app/api/businessCard/personal")
    Flowable<PersonalCenterResponse> doGetPersonalCenter(@Body RequestBodyParam param);

    //刷新置顶
    @POST("/app/api/businessCard/refresh")
    Flowable<BaseBean> doKeepTop();

    //查看保置顶价格
    @POST("/app/api/businessCard/topPackage")
    Flowable<KeepTopResponse> doGetKeepTop();

    //是否显示添加成员
    @POST("/app/api/team/isShowAddMember")
    Flowable<IsShowAddResponse> isShowAdd();

    //成员购买价格
    @POST("/app/api/team/buyPrice")
    Flowable<PriceResponse> doGetPrice();

    //购买成员
    @POST("/app/api/team/buyCompanyMember")
    Flowable<OrderResponse> doAddMember(@Body RequestBodyParam param);

    //创建置顶订单
    @POST("/app/api/businessCard/createOrder")
    Flowable<OrderResponse> doCreateTopOrder(@Body RequestBodyParam param);

    //团队成员
    @POST("/app/api/team/member")
    Flowable<TeamMemberResponse> doGetTeamMember(@Body RequestBodyParam param);

    //编辑成员
    @POST("/app/api/team/saveEditMember")
    Flowable<BaseBean> doUpdateMember(@Body RequestBodyParam param);

    //产品说明
    @POST("/app/api/article/productDescription")
    Flowable<ProductDescriptionResponse> doGetDescriptionResponse();

    //隐私协议
    @POST("/app/api/company/privacyPolicy")
    Flowable<PrivacyPolicyReponse> doGetPolicy();

    //工具使用次数
    @POST("/app/api/user/toolsUseCount")
    Flowable<ToolNumResponse> doGetToolNumber(@Body RequestBodyParam param);

    //工具权限对比
    @POST("/app/api/company/authorityContrast")
    Flowable<ToolVipResponse> doGetToolVip(@Body RequestBodyParam param);

    //是否显示工具
    @POST("/app/api/login/isShowTool")
    Flowable<ShowResponse> doGetShow();

    //是否显示全国搜索
    @POST("/app/api/login/isShowSearch")
    Flowable<ShowResponse> isShowQuanguo();

    //全国权限对比
    @POST("/app/api/company/authorityContrast")
    Flowable<QuanguoResponse> doGetQuanguoVip(@Body RequestBodyParam param);

    //全国vip
    @POST("/app/api/search/authority")
    Flowable<AuthReponse> doGetQuanguoAuthority(@Body RequestBodyParam param);

    //全国banner
    @POST("/app/api/search/banner")
    Flowable<QuanguoBannerResponse> doGetQuanguoBanner();

    //创建订单
    @POST("/app/api/order/createOrder")
    Flowable<OrderResponse> doCreateOrder(@Body RequestBodyParam param);

    //用户文章浏览日志
    @POST("/app/api/article/userBrowseLog")
    Flowable<UserBrowseResponse> doGetUserBrowse(@Body RequestBodyParam param);

    //举报
    @POST("/app/api/businessCard/report")
    Flowable<BaseBean> doReport(@Body RequestBodyParam param);

    //添加到我的
    @POST("/app/api/team/addMyActive")
    Flowable<BaseBean> doAddToMy(@Body RequestBodyParam param);

    //操作权限
    @POST("/app/api/businessCard/operationPermissions")
    Flowable<BaseBean> doAuthPremission(@Body RequestBodyParam param);

    //佣金等级
    @POST("/app/api/user/commissionLevel")
    Flowable<LevelResponse> doGetLevelInfo();

    //兑换码
    @POST("/app/api/company/getExchangeCode")
    Flowable<GetExchangeResponse> doGetExchangeCode();

    //体验账号
    @POST("/app/api/article/experience")
    Flowable<TiyanResponse> doExperience();

    //是否弹窗
    @POST("/app/api/user/isBulletWindow")
    Flowable<IsBulletWindowRepsonse> isShowWindow();

    //判断是否展示关注
    @POST("/app/api/user/isAttention")
    Flowable<IsAttentionResponse> IsAttention();

    //公司发布
    @POST("/app/api/article/companyRelease")
    Flowable<MyDataResponse> doGetCompanyRelease(@Body RequestBodyParam param);

    //加群
    @POST("/app/api/businessCard/addGroup")
    Flowable<WechatGroupResponse> doGetAddGroup(@Body RequestBodyParam param);

    //是否有发布权限
    @POST("/app/api/article/isHasAuthorityRelease")
    Flowable<BaseBean> isHasAuthorityRelease();

    //提交链接分享
    @POST("/app/api/article/releaseLink")
    Flowable<LinkShareResponse> doPublishLinkShare(@Body RequestBodyParam param);

    //加好友
    @POST("/app/api/businessCard/addFriends")
    Flowable<FirendReposne> doGetFirend(@Body RequestBodyParam param);

    //发布信息
    @POST("/app/api/businessCard/release")
    Flowable<BaseBean> doPublishInfo(@Body RequestBodyParam param);

    //获取模版
    @POST("/app/api/model/skuList")
    Flowable<SkuListResponse> doGetSkuList(@Body RequestBodyParam param);

    /**
     * 按范围下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Header("Range") String range, @Url String name);
}
