/*
 * Holds one page of team articles as a list under data. Each entry carries the article's title and
 * image, three view counts and the owning member's phone and remark, which sit in a nested
 * MemberBean.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of a team's articles with the member each belongs to.
 */
public class MemberDataResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the entry has no member object, so check it before reading phone or remark.
         */
        private MemberBean member;
        /**
         * The count fields are plain ints, and an absent key reads as 0.
         */
        private int precision;
        private int sevenDay;
        private String shareImage;
        private String title;
        private int today;
        /**
         * userId is on the article entry, not inside MemberBean, which carries only phone and
         * remark.
         */
        private int userId;

        public MemberBean getMember() {
            return member;
        }

        public int getPrecision() {
            return precision;
        }

        public int getSevenDay() {
            return sevenDay;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getTitle() {
            return title;
        }

        public int getToday() {
            return today;
        }

        public int getUserId() {
            return userId;
        }

        public static class MemberBean {

            private String phone;
            private String remark;

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
