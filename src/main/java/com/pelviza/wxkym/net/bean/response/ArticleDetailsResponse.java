/*
 * Wraps a single article in data, which stays null if the reply has no data field; the nested
 * class holds the article body and its display counters.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * A college article with its counters.
 */
public class ArticleDetailsResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * isLike is 0 when the user has not liked the article.
     */
    public static class DataBean {

        /**
         * adImage is an image url string and content is the article body; createTime is kept as
         * the string the server sends, with no date parsing here.
         */
        private String adImage;
        private int browseCount;
        private int commentCount;
        private String content;
        private String createTime;
        private int isLike;
        private int likeCount;
        private String title;

        public String getAdImage() {
            return adImage;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getTitle() {
            return title;
        }
    }
}
