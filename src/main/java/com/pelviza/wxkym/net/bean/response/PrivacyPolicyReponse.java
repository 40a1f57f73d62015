/*
 * Carries the address of the privacy policy page under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The address of the privacy policy page.
 */
public class PrivacyPolicyReponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent, so check it before opening the page.
         */
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
