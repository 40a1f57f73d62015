package com.pelviza.wxkym.net.model;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.FirendReposne;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;
import com.pelviza.wxkym.net.bean.response.OrderResponse;
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.net.bean.response.SaveImageResponse;
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;

import io.reactivex.Flowable;

public interface WechatModel {
    Flowable<WechatGroupResponse> doGetAddGroup(int page);

    Flowable<FirendReposne> doGetFirend(int page);

    Flowable<KeepTopResponse> doGetKeepTop();

    Flowable<SaveImageResponse> doGetImage(int type);

    /**
     * After type come six Strings that are matched only by position; sourceId is a String here but
     * an int in doReport.
     */
    Flowable<BaseBean> doPublishInfo(int type, String name, String phone, String qrCode, String avatar, String sourceType, String sourceId);

    Flowable<BaseBean> doReport( int sourceId,String content);

    Flowable<BaseBean> doAuthPremission(int type, int terminal);

    Flowable<BaseBean> doKeepTop();

    Flowable<PersonalCenterResponse> doGetPersonalCenter(int terminal);

    /**
     * Returns the same OrderResponse type as doCreateOrder in UserModel.
     */
    Flowable<OrderResponse> doCreateTopOrder(int type);

}
