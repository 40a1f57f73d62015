/*
 * Carries the data settings as three ints under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The data settings: click count, reading time and notification switch (0 off, 1 on).
 */
public class SettingResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int clickCount;
        private int time;
        /**
         * Absent keys read as 0, which for this field is the off value.
         */
        private int isNotification;

        public int getClickCount() {
            return clickCount;
        }

        public int getTime() {
            return time;
        }

        public int getIsNotification() {
            return isNotification;
        }
    }
}
