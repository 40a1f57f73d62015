/*
 * data is an ArrayList of purchase rows, each naming the model bought, its purchase time and the
 * time left.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.ArrayList;

/**
 * The user's purchases.
 */
public class BuyLogBean extends BaseBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All three fields are strings as the server sends them, so no date or duration arithmetic
         * happens here.
         */
        private String modelName;
        private String time;
        private String surplusTime;

        public String getModelName() {
            return modelName;
        }

        public String getTime() {
            return time;
        }

        public String getSurplusTime() {
            return surplusTime;
        }
    }
}
