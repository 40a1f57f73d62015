/*
 * Declares ten calls returning RxJava Flowables; most take only int arguments, such as a page,
 * count, type or cardType, and only doPublishInfo and doReport take Strings.
 */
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

    Flowable<FirendReposne> doGetFirend(int count);

    Flowable<KeepTopResponse> doGetKeepTop();

    Flowable<SaveImageResponse> doGetImage(int cardType);

    /**
     * After cardType come six Strings that are matched only by position.
     */
    Flowable<BaseBean> doPublishInfo(int cardType, String qrcode, String name, String logo, String wechatNo, String introduction, String region);

    /**
     * The int cardId comes first and the String reason second, so mixing them up fails to compile.
     */
    Flowable<BaseBean> doReport( int cardId,String reason);

    /**
     * Same int type and terminal shape as QuanguoModel.doGetQuanguoAuthority, but this call
     * returns a BaseBean.
     */
    Flowable<BaseBean> doAuthPremission(int type, int terminal);

    Flowable<BaseBean> doKeepTop();

    Flowable<PersonalCenterResponse> doGetPersonalCenter(int page);

    Flowable<OrderResponse> doCreateTopOrder(int type);

}
