/*
 * Carries the login reply: the session token and a first-login flag under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The login token; isFirst is 1 on the first login.
 */
public class LoginResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        /**
         * An absent key leaves 0, so only an explicit 1 marks a first login.
         */
        private int isFirst;

        public String getToken() {
            return token;
        }

        public int getIsFirst() {
            return isFirst;
        }
    }
}
