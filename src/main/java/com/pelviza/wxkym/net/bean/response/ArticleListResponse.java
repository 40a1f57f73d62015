/*
 * Holds a list of article summaries in data; each summary carries an int id, a main image url and
 * counters, but not the article body that ArticleDetailsResponse holds.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of college articles.
 */
public class ArticleListResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int commentCount;
        private String description;
        private int id;
        /**
         * isLike is an int flag, as in ArticleDetailsResponse, where 0 means the user has not
         * liked the article.
         */
        private int isLike;
        private int likeCount;
        private String mainImage;
        private String title;

        public int getCommentCount() {
            return commentCount;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getMainImage() {
            return mainImage;
        }

        public String getTitle() {
            return title;
        }
    }
}
