/*
 * The list of phone numbers is the whole data payload, and each number is kept as a String.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * A list of phone numbers.
 */
public class NumberResponse extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
