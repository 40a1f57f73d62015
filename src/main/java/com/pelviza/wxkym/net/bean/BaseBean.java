/*
 * Parent of the reply classes here, which add a data field beside the shared code and message.
 */
package com.pelviza.wxkym.net.bean;

/**
 * Status code and message that every server reply carries; 200 means success.
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
