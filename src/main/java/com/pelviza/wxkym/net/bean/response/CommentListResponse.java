/*
 * data is the page's list of CommentBean rows; code and message come from BaseBean.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of comments on an article.
 */
public class CommentListResponse extends BaseBean {

    private List<CommentBean> data;

    public List<CommentBean> getData() {
        return data;
    }
}
