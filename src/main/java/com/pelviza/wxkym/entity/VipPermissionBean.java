/*
 * Has no setter or constructor, so str stays null unless a JSON parser fills it.
 */
package com.pelviza.wxkym.entity;

import java.util.List;

/**
 * One row of the VIP permission table, one string per cell.
 */
public class VipPermissionBean {

    private List<String> str;

    public List<String> getStr() {
        return str;
    }
}
