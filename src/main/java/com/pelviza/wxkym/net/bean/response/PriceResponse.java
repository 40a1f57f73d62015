/*
 * Carries the price of one team member and its SKU id, both under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The price of one team member and its SKU.
 */
public class PriceResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both values are Strings, unlike SkuListResponse, where skuId is an int.
         */
        private String price;
        private String skuId;

        public String getPrice() {
            return price;
        }

        public String getSkuId() {
            return skuId;
        }
    }
}
