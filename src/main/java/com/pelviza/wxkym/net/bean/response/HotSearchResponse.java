/*
 * data is a plain string list of keywords, kept in the order the reply gives them.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the hot search request: the hot keywords.
 */
public class HotSearchResponse extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
