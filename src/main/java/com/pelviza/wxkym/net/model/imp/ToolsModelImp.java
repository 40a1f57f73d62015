/*
 * Builds the article, comment, banner and tool-count requests on the shared API service. Each
 * method puts its arguments into a RequestBodyParam, calls the same-named endpoint on
 * HttpRequest.getApiService() and returns that Flowable after the XApi.getScheduler transformer.
 * The banner and public calls set their type key in code instead of taking it from the caller. The
 * static instance behind getInstance is the only state.
 */
package com.pelviza.wxkym.net.model.imp;

import cn.droidlover.xdroidmvp.net.XApi;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ArticleDetailsResponse;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.bean.response.BannerResponse;
import com.pelviza.wxkym.net.bean.response.CommentListResponse;
import com.pelviza.wxkym.net.bean.response.CommentResponse;
import com.pelviza.wxkym.net.bean.response.PublicResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.tool.HttpRequest;
import com.pelviza.wxkym.net.tool.RequestBodyParam;

import io.reactivex.Flowable;

public class ToolsModelImp implements ToolsModel {

    /**
     * Null until the first getInstance call, and then reused for the life of the class.
     */
    private  static ToolsModel toolsModel;

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static ToolsModel getInstance(){
        if(toolsModel==null){
            toolsModel = new ToolsModelImp();
        }
        return toolsModel;
    }

    /**
     * Takes no arguments, so the endpoint is called without a body.
     */
    @Override
    public Flowable<ShowResponse> doGetShow() {
        return HttpRequest.getApiService().doGetShow()
                .compose(XApi.<ShowResponse>getScheduler());
    }

    @Override
    public Flowable<ArticleListResponse> doGetArticleList(int pageNumber) {
        // Sends only the page number; the caller chooses which page to request.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("pageNumber",pageNumber);
        return HttpRequest.getApiService().doGetArticleList(param)
                .compose(XApi.<ArticleListResponse>getScheduler());
    }

    @Override
    public Flowable<ArticleDetailsResponse> doGetArticleDetails(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId",articleId);
        return HttpRequest.getApiService().doGetArticleDetails(param)
                .compose(XApi.<ArticleDetailsResponse>getScheduler());
    }

    @Override
    public Flowable<CommentListResponse> doGetCommentList(int articleId,int pageNumber) {
        // Both the article id and the page are always sent, so comments are paged per article.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId",articleId);
        param.addParam("pageNumber",pageNumber);
        return HttpRequest.getApiService().doGetCommentList(param)
                .compose(XApi.<CommentListResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doPickArticle(int articleId) {
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId",articleId);
        return HttpRequest.getApiService().doPickArticle(param)
                .compose(XApi.<BaseBean>getScheduler());
    }

    @Override
    public Flowable<CommentResponse> doComment(int articleId, String content) {
        // The comment text is sent as given; no empty or null check happens here.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("articleId",articleId);
        param.addParam("content",content);
        return HttpRequest.getApiService().doComment(param)
                .compose(XApi.<CommentResponse>getScheduler());
    }

    @Override
    public Flowable<BannerResponse> doGetBanner() {
        RequestBodyParam param = new RequestBodyParam();
        // The type is fixed at 1 here, while doGetPubic sends 2, so the two calls differ in the
        // type value as well as in the endpoint.
        param.addParam("type",1);
        return HttpRequest.getApiService().doGetBanner(param)
                .compose(XApi.<BannerResponse>getScheduler());
    }

    @Override
    public Flowable<PublicResponse> doGetPubic() {
        RequestBodyParam param = new RequestBodyParam();
        // The type is fixed at 2, the counterpart of the value 1 that doGetBanner sends.
        param.addParam("type",2);
        return HttpRequest.getApiService().doGetPubic(param)
                .compose(XApi.<PublicResponse>getScheduler());
    }

    @Override
    public Flowable<ToolNumResponse> doGetToolNumber(int toolsId) {
        // Only the tool id is sent.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("toolsId",toolsId);
        return HttpRequest.getApiService().doGetToolNumber(param)
                .compose(XApi.<ToolNumResponse>getScheduler());
    }

    @Override
    public Flowable<BaseBean> doPostToolNmuber(int toolsId, int count) {
        // Sends the tool id together with the count supplied by the caller; the count is not
        // range-checked here.
        RequestBodyParam param = new RequestBodyParam();
        param.addParam("toolsId",toolsId);
        param.addParam("count",count);
        return HttpRequest.getApiService().doPostToolNmuber(param)
                .compose(XApi.<BaseBean>getScheduler());
    }
}
