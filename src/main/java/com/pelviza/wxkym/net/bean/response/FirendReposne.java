/*
 * data is a plain list of strings, one per number, with no nested objects.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the add-friends request: the chat-app numbers of listed personal cards.
 */
public class FirendReposne extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
