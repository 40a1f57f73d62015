/*
 * Carries the reply that says whether the add-member option is offered, as one int under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Whether adding team members is offered (isShow 0 = no).
 */
public class IsShowAddResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent key leaves 0, so the option reads as not offered.
         */
        private int isShow;

        public int getIsShow() {
            return isShow;
        }
    }
}
