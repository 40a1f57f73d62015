/*
 * Holds one parsed response: an int code, a String message and a list of DataBean entries, each
 * describing an article with text fields, int figures and int display flags. Every member is a
 * plain getter or setter with no checks, so values are stored exactly as given. Unset fields keep
 * Java defaults: 0 for ints and null for Strings and the list, except realUrl.
 */
package com.pelviza.wxkym.net.bean.response;

import java.util.List;

public class CompanyXucaiResponse {

    private int code;
    private String message;
    /**
     * Null until setData runs; getData returns this same list reference, so a null or empty list
     * reaches callers unchanged and edits made through it change this object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so an entry can be created on its own, without an enclosing response instance.
     */
    public static class DataBean{

        private int articleId;
        private String title;
        private String shareImage;
        private String description;
        /**
         * today, sevenDay and precision are plain ints with no range check; one that is never set
         * reads as 0.
         */
        private int today;
        private int sevenDay;
        private int precision;
        private int articleType;
        private String url;
        /**
         * isShowEdit, like the isShowShare, isShowAdd and isShowDelete fields declared further
         * down, is an int rather than a boolean, so any int is accepted and nothing here says
         * which values mean shown.
         */
        private int isShowEdit;
        private int  userId;
        /**
         * Starts as an empty String rather than null, so getRealUrl returns null only after
         * setRealUrl is given null.
         */
        private String realUrl="";

        public void setRealUrl(String realUrl) {
            this.realUrl = realUrl;
        }
        public String getRealUrl(){
            return  realUrl;
        }
        public int getIsShowEdit() {
            return isShowEdit;
        }

        public void setIsShowEdit(int isShowEdit) {
            this.isShowEdit = isShowEdit;
        }
        private int isShowShare;
        private int isShowAdd;
        private int isShowDelete;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getArticleType() {
            return articleType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public int getPrecision() {
            return precision;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsShowShare() {
            return isShowShare;
        }

        public void setIsShowShare(int isShowShare) {
            this.isShowShare = isShowShare;
        }

        public int getIsShowAdd() {
            return isShowAdd;
        }

        public void setIsShowAdd(int isShowAdd) {
            this.isShowAdd = isShowAdd;
        }

        public int getIsShowDelete() {
            return isShowDelete;
        }

        public void setIsShowDelete(int isShowDelete) {
            this.isShowDelete = isShowDelete;
        }

        public int getSevenDay() {
            return sevenDay;
        }

        public void setSevenDay(int sevenDay) {
            this.sevenDay = sevenDay;
        }
    }
}
