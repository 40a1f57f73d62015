/*
 * Carries the notice-window reply, which is a show flag plus the text to display, both nested
 * under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Whether to show a notice window (isShow 1) and its text.
 */
public class IsBulletWindowRepsonse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The default 0, which is left when the key is absent, is not the show value 1.
         */
        private int isShow;
        /**
         * Null when the reply omits content, so check it before display.
         */
        private String content;

        public int getIsShow() {
            return isShow;
        }

        public String getContent() {
            return content;
        }
    }
}
