/*
 * Lists the carousel pictures under data, one image address per entry, in the order they were
 * received.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the national search banner: the carousel pictures.
 */
public class QuanguoBannerResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null if an entry lacks the image key.
         */
        private String image;

        public String getImage() {
            return image;
        }
    }
}
