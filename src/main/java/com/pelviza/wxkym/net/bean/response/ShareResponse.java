/*
 * Carries the text to share under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The text to share.
 */
public class ShareResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the reply omits content.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
