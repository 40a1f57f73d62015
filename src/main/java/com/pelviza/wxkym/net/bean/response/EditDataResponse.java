/*
 * data.content lists the article's ContentBean blocks in reply order, each tagged by contentType,
 * in the same shape the blocks are sent in.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.entity.ContentBean;
import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * The blocks of an article being edited.
 */
public class EditDataResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }
    }
}
