/*
 * Loads the data shown by WechatToolFragment: the show, banner, public and article-list responses,
 * each from its own request on the shared ToolsModel singleton. All four follow the same path.
 * addSubscription registers the request, and on success the response code and message go to
 * DealResponseUtil.doOut with the fragment's activity. Then the full response goes to the matching
 * view callback. The four methods share no state beyond the model, so none depends on another
 * having run first.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.bean.response.BannerResponse;
import com.pelviza.wxkym.net.bean.response.PublicResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.fragment.wechattool.WechatToolFragment;
import com.pelviza.wxkym.utils.DealResponseUtil;

public class WechatToolPresenter extends BasePresent<WechatToolFragment> {
    private ToolsModel toolsModel;

    public WechatToolPresenter() {
        toolsModel = ToolsModelImp.getInstance();
    }

    /**
     * The response reaches the fragment's getShowSuccess only after doOut has handled its code and
     * message.
     */
    public void doGetIsShow() {
        addSubscription(toolsModel.doGetShow(), new ApiSubscriber<ShowResponse>() {

            @Override
            public void onNext(ShowResponse showResponse) {
                DealResponseUtil.doOut(getV().getActivity(), showResponse.getCode(), showResponse.getMessage());
                getV().getShowSuccess(showResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Banner data arrives through getBannerSuccess. Like the other requests, this one is tied to
     * the presenter by addSubscription.
     */
    public void doGetBanner() {
        addSubscription(toolsModel.doGetBanner(), new ApiSubscriber<BannerResponse>() {

            @Override
            public void onNext(BannerResponse bannerResponse) {
                DealResponseUtil.doOut(getV().getActivity(), bannerResponse.getCode(), bannerResponse.getMessage());
                getV().getBannerSuccess(bannerResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * Calls the model's doGetPubic and passes the PublicResponse to the fragment's
     * getPublicSuccess.
     */
    public void doGetPublic() {
        addSubscription(toolsModel.doGetPubic(), new ApiSubscriber<PublicResponse>() {

            @Override
            public void onNext(PublicResponse publicResponse) {
                DealResponseUtil.doOut(getV().getActivity(), publicResponse.getCode(), publicResponse.getMessage());
                getV().getPublicSuccess(publicResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }

    /**
     * The page value is passed straight to the model, and the presenter stores no page counter.
     * The caller has to track which page to ask for next, and each response arrives separately
     * through getDataSuccess.
     */
    public void doGetArticleList(int page) {
        addSubscription(toolsModel.doGetArticleList(page), new ApiSubscriber<ArticleListResponse>() {

            @Override
            public void onNext(ArticleListResponse articleListResponse) {
                DealResponseUtil.doOut(getV().getActivity(), articleListResponse.getCode(), articleListResponse.getMessage());
                getV().getDataSuccess(articleListResponse);
            }

            @Override
            protected void onFail(NetError error) {

            }
        });
    }
}
