/*
 * Holds a fixed name and a selection flag that list code can toggle through setSelect; the name
 * has no setter.
 */
package com.pelviza.wxkym.entity;

/**
 * A name with a select flag; the flag starts false.
 */
public class PhoneTypeBean {

    private String name;
    private boolean select;

    public PhoneTypeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
