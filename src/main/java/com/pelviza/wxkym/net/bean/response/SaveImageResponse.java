/*
 * The payload is a plain list of image url Strings under data.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the save-image request: the urls of the listed cards' qr codes.
 */
public class SaveImageResponse extends BaseBean {

    /**
     * Null when the reply has no data array.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
