/*
 * Shared by CommentListResponse, as one element of a page, and CommentResponse, as the posted
 * comment; it does not extend BaseBean because it sits inside replies.
 */
package com.pelviza.wxkym.net.bean.response;

/**
 * One comment on an article: who wrote it, what and when.
 */
public class CommentBean {

    private String headimgurl;
    private String nickname;
    private String content;
    private String createTime;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
