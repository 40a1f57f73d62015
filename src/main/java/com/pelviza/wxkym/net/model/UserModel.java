package com.pelviza.wxkym.net.model;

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

import io.reactivex.Flowable;

public interface UserModel {
    Flowable<UserInfoResponse> doGetUserInfo();

    Flowable<VersionResponse> doGetVersion();

    Flowable<BaseBean> getLogout();

    Flowable<QuanguoResponse> doGetQuanguoVip(int serviceType);

    Flowable<WithdrawLogResponse> doGetWithdrawLog(int page);

    Flowable<MyCodeResponse> doGetCode();

    Flowable<BaseBean> doExchange(String cardNo);

    Flowable<GetExchangeResponse> doGetExchangeCode();

    /**
     * smsCode is a String, like the codes in LoginModel, so a code such as 0123 is passed as typed.
     */
    Flowable<BaseBean> bindPhone(String phone, String smsCode);

    Flowable<BaseBean> bindWeChat(String code);

    Flowable<ToolVipResponse> doGetToolVip(int type);

    Flowable<VideoResponse> doGetVideo(int type);

    Flowable<InvateLogResponse> doGetInvateLog(int page);

    Flowable<OrderResponse> doCreateOrder(int type);

    /**
     * Same signature as doBindInvate in LoginModel.
     */
    Flowable<BaseBean> doBindInvate(String inviteCode);

    /**
     * The amount is passed as a String; money, account and name are adjacent Strings, so their
     * order matters.
     */
    Flowable<BaseBean> doWithdraw(String money, String account, String name);

    Flowable<ShareResponse> doShare();

    /**
     * Seven of the eight parameters are Strings and only sex is an int, so argument order is the
     * only thing keeping them apart.
     */
    Flowable<BaseBean> editUserInfo(String headimgurl, String nickname, int sex, String province, String city, String signature, String label, String qrcode);

    Flowable<UnReadResponse> doGetUnread();

    Flowable<MessageResponse> doGetMessage(int page);

    Flowable<BaseBean> feedBack(String content,String mobile);

    Flowable<MakeMoneyResponse> doGetMakeMoney();

    Flowable<LevelResponse> doGetLevelInfo();

    Flowable<SkuListResponse> doGetSkuList(int skuNo);

    /**
     * Returns the same MakeMoneyResponse type as doGetMakeMoney.
     */
    Flowable<MakeMoneyResponse> doGetUserProtocol();

    /**
     * Returns the same ShareResponse type as doShare.
     */
    Flowable<ShareResponse> doCopyShare();
}
