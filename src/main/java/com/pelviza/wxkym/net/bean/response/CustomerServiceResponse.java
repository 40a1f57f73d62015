/*
 * data holds one wechatNo string; getData returns null when the parser finds no data field.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The customer service WeChat number.
 */
public class CustomerServiceResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String wechatNo;

        public String getWechatNo() {
            return wechatNo;
        }
    }
}
