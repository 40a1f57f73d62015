/*
 * Carries the user's standing for one tool under data: two flags, the remaining free uses, and two
 * texts.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The user's standing for a tool: VIP flag, free uses left, signature and a message.
 */
public class ToolNumResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * isVip and isSignature are 1 for yes; count is the number of free uses left.
     */
    public static class DataBean {

        private int isVip;
        /**
         * Reads 0 both when no free uses are left and when the key is absent.
         */
        private int count;
        /**
         * Null if the reply omits it.
         */
        private String message;
        private int isSignature;
        /**
         * Null when the key is absent.
         */
        private String signature;

        public int getIsVip() {
            return isVip;
        }

        public int getCount() {
            return count;
        }

        public String getMessage() {
            return message;
        }

        public int getIsSignature() {
            return isSignature;
        }

        public String getSignature() {
            return signature;
        }
    }
}
