/*
 * data is a plain string list, so the keywords carry no ids or timestamps.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the search history request: the keywords searched, latest first.
 */
public class HistoryRecordBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
