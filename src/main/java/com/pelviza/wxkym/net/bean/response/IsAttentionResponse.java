/*
 * Carries the follow-status reply: one int nested under data, read through
 * getData().getSubscribe().
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Whether the user follows the official account (subscribe 0 = no).
 */
public class IsAttentionResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An absent key leaves the default 0, which reads as not following.
         */
        private int subscribe;

        public int getSubscribe() {
            return subscribe;
        }
    }
}
