/*
 * The plain String list is the whole data payload. Which kind of name it holds depends on the
 * request that was made.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * A list of names (provinces, cities or number segments).
 */
public class ProviceResponse extends BaseBean {

    /**
     * Null when the reply has no data array.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
