/*
 * data wraps a single downUrl string, the only field read from the export reply besides code and
 * message.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Where the exported data can be downloaded.
 */
public class ExportResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String downUrl;

        public String getDownUrl() {
            return downUrl;
        }
    }
}
