/*
 * Carries the title and description read from a shared link, as two plain Strings nested under
 * data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Title and description read from a shared link.
 */
public class LinkDataReponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either String is null when the reply omits its key, so check it before display.
         */
        private String description;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
