/*
 * Holds the values for one row, all three set in the constructor and only read afterward.
 */
package com.pelviza.wxkym.entity;

/**
 * A row of the one-step send list: icon resource, name and description.
 */
public class OneStepBean {

    /**
     * res is an int icon resource id, not a url.
     */
    private int res;
    private String name;
    private String des;

    public OneStepBean(int res, String name, String des) {
        this.res = res;
        this.name = name;
        this.des = des;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }
}
