/*
 * Handles the network side of AtricleDetailsActivity through ToolsModel: loading an article,
 * paging its comments, picking it and posting a comment. Every method takes the articleId and
 * registers its own ApiSubscriber through addSubscription. Each success goes to a separate view
 * callback, so the details and the comment list can load in either order.
 */
package com.pelviza.wxkym.presenter.wechattool;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.pelviza.wxkym.base.BasePresent;
import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ArticleDetailsResponse;
import com.pelviza.wxkym.net.bean.response.CommentListResponse;
import com.pelviza.wxkym.net.bean.response.CommentResponse;
import com.pelviza.wxkym.net.model.ToolsModel;
import com.pelviza.wxkym.net.model.imp.ToolsModelImp;
import com.pelviza.wxkym.ui.activity.wechattool.AtricleDetailsActivity;

public class AtricleDetailsPresenter extends BasePresent<AtricleDetailsActivity> {

    private ToolsModel toolsModel;

    public AtricleDetailsPresenter() {
        toolsModel= ToolsModelImp.getInstance();
    }

    public void doGetArticleDetails(int articleId){
        addSubscription(toolsModel.doGetArticleDetails(articleId), new ApiSubscriber<ArticleDetailsResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(ArticleDetailsResponse response) {
                getV().getDetailsSuccess(response);
            }
        });
    }

    /**
     * page selects which page of comments for articleId is fetched. Each result replaces nothing
     * here and is simply passed to getCommListSuccess, so loading more means calling again with
     * the next page number.
     */
    public void doGetCommentList(int articleId,int page){
        addSubscription(toolsModel.doGetCommentList(articleId, page), new ApiSubscriber<CommentListResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(CommentListResponse response) {
                getV().getCommListSuccess(response);
            }
        });
    }

    /**
     * The pick request needs only the article id, and the BaseBean outcome goes to doPickSuccess.
     */
    public void doPickArticle(int articleId){
        addSubscription(toolsModel.doPickArticle(articleId), new ApiSubscriber<BaseBean>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseBean bean) {
                getV().doPickSuccess(bean);
            }
        });
    }

    /**
     * content is sent as given, with no check for null or blank text, and the CommentResponse
     * returned by the model reaches doCommentSuccess.
     */
    public void doComment(int articleId,String content){
        addSubscription(toolsModel.doComment(articleId, content), new ApiSubscriber<CommentResponse>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(CommentResponse response) {
                getV().doCommentSuccess(response);
            }
        });
    }

}
