/*
 * Carries one notice text under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the shared advert request: the notice text.
 */
public class PublicResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if the reply omits content, so check it before display.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
