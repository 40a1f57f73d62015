/*
 * data wraps one content string holding the instructions, read beside the code and message from
 * BaseBean.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply telling how to get an exchange code.
 */
public class GetExchangeResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
