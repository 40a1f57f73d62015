/*
 * Carries the count of unread messages under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The number of unread messages.
 */
public class UnReadResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent key reads as 0, the same as having no unread messages.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
