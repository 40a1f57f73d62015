/*
 * Lists the phone operators under data. Each entry is a display name and an int code.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * The phone operators.
 */
public class OperatorResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Defaults to 0 when the key is absent.
         */
        private int operator;

        public String getName() {
            return name;
        }

        public int getOperator() {
            return operator;
        }
    }
}
