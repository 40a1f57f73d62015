/*
 * The payload is a list of the shared VipPermissionBean rows, the same element type that
 * ToolVipResponse uses.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.entity.VipPermissionBean;
import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Reply of the national VIP permission comparison: the table rows VipPermissionPopWindow shows.
 */
public class QuanguoResponse extends BaseBean {

    /**
     * Null when the reply has no data array.
     */
    private List<VipPermissionBean> data;

    public List<VipPermissionBean> getData() {
        return data;
    }
}
