/*
 * Holds the authorisation code string, set at construction and never changed.
 */
package com.pelviza.wxkym.event;

/**
 * Carries the code returned by a successful WeChat authorisation.
 */
public class ThirdLoginEvent {

    private String code;

    public ThirdLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
