/*
 * Holds the values for one card, all set in the constructor and then only read through getters.
 */
package com.pelviza.wxkym.entity;

/**
 * One promotion card: background resource, head image url, name and QR code image url.
 */
public class MyCodeBean {

    /**
     * bg is an int resource id, while the three strings below are a url, a label and a url.
     */
    private int bg;
    private String imageView;
    private String name;
    private String url;

    public MyCodeBean(int bg, String imageView, String name, String url) {
        this.bg = bg;
        this.imageView = imageView;
        this.name = name;
        this.url = url;
    }

    public int getBg() {
        return bg;
    }

    public String getImageView() {
        return imageView;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
