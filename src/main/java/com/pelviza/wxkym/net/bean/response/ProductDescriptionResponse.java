/*
 * Carries the address of the product description page under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The address of the product description page.
 */
public class ProductDescriptionResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent, so check it before opening the page.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
