/*
 * The list is the whole data payload, so an empty page arrives as an empty or null list rather
 * than as a wrapper object.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of a team member's articles. Each entry has the fields of a company material entry
 * plus its creation time.
 */
public class MemberAritcleResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Extending the other DataBean inherits its fields and getters, so any change there also
     * changes the shape of this entry.
     */
    public static class DataBean extends CompanyXucaiResponse.DataBean {

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
