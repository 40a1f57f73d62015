/*
 * Holds one page of browse records under data, together with a totals block. Each record names its
 * article twice, by articleId and through a nested ArticleBean with title and image, and carries
 * its own times and counts. TotalBean sits apart from the list, not inside any record.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of article browse records with totals.
 */
public class UserBrowseResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Null when the reply has no total object, even if list is filled.
         */
        private TotalBean total;

        public List<ListBean> getList() {
            return list;
        }

        public TotalBean getTotal() {
            return total;
        }

        public static class TotalBean {

            private int click;
            private int content;
            private int forward;
            /**
             * A String, unlike the three int totals, so it is shown as sent.
             */
            private String time;

            public int getClick() {
                return click;
            }

            public int getContent() {
                return content;
            }

            public int getForward() {
                return forward;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ListBean {

            /**
             * Kept alongside article, so the id is still available when the nested article object
             * is null.
             */
            private int articleId;
            /**
             * Null when the record has no article object, so check it before reading the title or
             * image.
             */
            private ArticleBean article;
            /**
             * Both times are Strings as received, so parse them before comparing or formatting.
             */
            private String startTime;
            private String browseTime;
            /**
             * The counts read 0 when their keys are absent.
             */
            private int grandTotal;
            private int forwardCount;

            public int getArticleId() {
                return articleId;
            }

            public ArticleBean getArticle() {
                return article;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getBrowseTime() {
                return browseTime;
            }

            public int getGrandTotal() {
                return grandTotal;
            }

            public int getForwardCount() {
                return forwardCount;
            }

            public static class ArticleBean {

                private String shareImage;
                private String title;

                public String getShareImage() {
                    return shareImage;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
