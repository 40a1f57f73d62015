/*
 * Requests one page of articles from the shared ToolsModel singleton and delivers the response to
 * XueyuanActivity through getDataSuccess. Unlike WechatToolPresenter, it passes the response to
 * the view without sending its code and message through DealResponseUtil first.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.XueyuanActivity;

public class XueyuanPresenter extends BasePresent<XueyuanActivity> {
    private ToolsModel toolsModel;

    public XueyuanPresenter() {
        toolsModel = ToolsModelImp.getInstance();
    }

    /**
     * The caller supplies page on every call because the presenter keeps no paging state. Each
     * call starts an independent subscription.
     */
    public void doGetArticleList(int page) {
        addSubscription(toolsModel.doGetArticleList(page), new ApiSubscriber<ArticleListResponse>() {
            @Override
            public void onNext(ArticleListResponse articleListResponse) {
                getV().getDataSuccess(articleListResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
