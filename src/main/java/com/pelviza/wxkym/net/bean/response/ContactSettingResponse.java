/*
 * data holds the greeting string and an int time value; neither has a setter, so the object only
 * mirrors one reply.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The saved contact fields: greeting message and time.
 */
public class ContactSettingResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String message;
        private int time;

        public String getMessage() {
            return message;
        }

        public int getTime() {
            return time;
        }
    }
}
