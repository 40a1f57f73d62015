/*
 * Lists a model's SKUs under data. Each SKU has an id, a price, a time text and a client-side
 * select flag.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * The SKUs of a model. select is local state for the chosen SKU.
 */
public class SkuListResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int id here, whereas PriceResponse carries skuId as a String.
         */
        private int skuId;
        private String price;
        private String time;
        /**
         * Starts false on each parsed entry. setSelect changes only this object, so clearing the
         * other entries is up to the caller.
         */
        private boolean select;

        public int getSkuId() {
            return skuId;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
