/*
 * Declares ten calls, each returning an RxJava Flowable of its response type, with no bodies here;
 * articles are addressed by an int articleId shared by the comment-list, details, pick and comment
 * calls.
 */
package com.pelviza.wxkym.net.model;

import com.pelviza.wxkym.net.bean.BaseBean;
import com.pelviza.wxkym.net.bean.response.ArticleDetailsResponse;
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.net.bean.response.BannerResponse;
import com.pelviza.wxkym.net.bean.response.CommentListResponse;
import com.pelviza.wxkym.net.bean.response.CommentResponse;
import com.pelviza.wxkym.net.bean.response.PublicResponse;
import com.pelviza.wxkym.net.bean.response.ShowResponse;
import com.pelviza.wxkym.net.bean.response.ToolNumResponse;

import io.reactivex.Flowable;

public interface ToolsModel {
    Flowable<BannerResponse> doGetBanner();

    /**
     * The page is chosen by a plain int; this interface does not define which values are valid.
     */
    Flowable<ArticleListResponse> doGetArticleList(int page);

    /**
     * articleId comes before page; both are ints, so a swap still compiles.
     */
    Flowable<CommentListResponse> doGetCommentList(int articleId, int page);

    Flowable<ArticleDetailsResponse> doGetArticleDetails(int articleId);

    Flowable<BaseBean> doPickArticle(int articleId);

    Flowable<ToolNumResponse> doGetToolNumber(int type);

    /**
     * type and action are adjacent ints, so only position keeps their order.
     */
    Flowable<BaseBean> doPostToolNmuber(int type, int action);

    Flowable<PublicResponse> doGetPubic();

    Flowable<CommentResponse> doComment(int articleId, String content);

    Flowable<ShowResponse> doGetShow();

}
