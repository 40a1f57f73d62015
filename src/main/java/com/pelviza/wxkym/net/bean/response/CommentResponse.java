/*
 * data holds the single CommentBean the server returns after posting.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The comment just posted.
 */
public class CommentResponse extends BaseBean {

    private CommentBean data;

    public CommentBean getData() {
        return data;
    }
}
