/*
 * Binds InfoDetailsActivity as its view through BasePresent and obtains the WechatModel from
 * WechatModelImp.getInstance() when constructed.
 */
package com.pelviza.wxkym.presenter.wechatkeyuan;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.model.WechatModel;
import com.pelviza.wxkym.net.model.imp.WechatModelImp;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.InfoDetailsActivity;

public class InfoDetailsPresenter extends BasePresent<InfoDetailsActivity> {

    private WechatModel wechatModel;

    public InfoDetailsPresenter() {
        wechatModel= WechatModelImp.getInstance();
    }

}
