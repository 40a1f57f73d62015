/*
 * Holds one page of published articles as a list under data. Each entry carries an id, display
 * text, two urls, four counters, and two int switches that decide how the entry is treated and
 * shown.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of the user's (or the company's) published articles.
 */
public class MyDataResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * articleType 2 is a link article; isShowDelete 0 hides the delete button.
     */
    public static class DataBean {

        /**
         * The id that refers back to this article. It defaults to 0 when absent.
         */
        private int id;
        /**
         * An absent key gives 0, which is not the link value 2.
         */
        private int articleType;
        private String title;
        private String description;
        private String shareImage;
        /**
         * Two separate addresses are kept, url and realUrl, and either may be null.
         */
        private String url;
        private String realUrl;
        /**
         * The counters are plain ints and read 0 when their key is missing.
         */
        private int browseTimes;
        private int today;
        private int sevenDay;
        private int precisionCustomer;
        /**
         * An absent key leaves 0, which hides the delete button.
         */
        private int isShowDelete;

        public int getId() {
            return id;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getUrl() {
            return url;
        }

        public String getRealUrl() {
            return realUrl;
        }

        public int getBrowseTimes() {
            return browseTimes;
        }

        public int getToday() {
            return today;
        }

        public int getSevenDay() {
            return sevenDay;
        }

        public int getPrecisionCustomer() {
            return precisionCustomer;
        }

        public int getIsShowDelete() {
            return isShowDelete;
        }
    }
}
