/*
 * data holds one entry per carousel picture, and each entry has only an image url string.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the banner request: the carousel pictures.
 */
public class BannerResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A nested class lets the parser map each element of the data array to one picture.
     */
    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
