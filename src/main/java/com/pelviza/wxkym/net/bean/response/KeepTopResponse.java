/*
 * Lists the pin-to-top packages from the reply. Each entry pairs the received fields with a select
 * flag that the client sets and clears itself through setSelect.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * The pin-to-top packages. select is local state for the chosen package.
 */
public class KeepTopResponse extends BaseBean {

    /**
     * Null when the reply has no data array, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * The price arrives as a String, so it is shown as sent and must be parsed before any
         * arithmetic.
         */
        private String price;
        private int packageId;
        private int hours;
        /**
         * This is the only mutable field. It defaults to false on each new entry, so no package
         * counts as chosen until setSelect(true) is called.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getPackageId() {
            return packageId;
        }

        public int getHours() {
            return hours;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
