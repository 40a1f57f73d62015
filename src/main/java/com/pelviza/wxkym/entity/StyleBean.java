/*
 * Fixes the label and drawable at construction and leaves only the selection flag mutable, so list
 * code can toggle whether a style is chosen.
 */
package com.pelviza.wxkym.entity;

/**
 * One text-style choice: its label, the drawable resource shown beside it, and whether it is
 * chosen (false at first).
 */
public class StyleBean {

    private String name;
    /**
     * styleDrawble is an int resource id, not a Drawable object.
     */
    private int styleDrawble;
    private boolean select;

    public StyleBean(String name, int styleDrawble) {
        this.name = name;
        this.styleDrawble = styleDrawble;
    }

    public String getName() {
        return name;
    }

    public int getStyleDrawble() {
        return styleDrawble;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
