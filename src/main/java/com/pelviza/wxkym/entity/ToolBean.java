/*
 * Holds a label and an icon resource id, both set in the constructor and only read afterward.
 */
package com.pelviza.wxkym.entity;

/**
 * A tool tile: its label and its icon resource.
 */
public class ToolBean {

    private String name;
    private int res;

    public ToolBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
