/*
 * Wraps one file path string, set once and never changed.
 */
package com.pelviza.wxkym.entity;

/**
 * A local picture file, by path.
 */
public class PicBean {

    private String path;

    public PicBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
