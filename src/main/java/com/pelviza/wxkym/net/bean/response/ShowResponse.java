/*
 * Carries one show flag under data. The same class serves several tabs and tools.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Whether a tab or tool is shown (isShow 1).
 */
public class ShowResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent key gives 0, which is not the show value 1.
         */
        private int isShow;

        public int getIsShow() {
            return isShow;
        }
    }
}
