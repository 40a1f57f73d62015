/*
 * Lists the number segments of a region as a list under data. Each entry is an id and a run of
 * leading digits.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * The number segments of a region: id and first digits.
 */
public class NumberHeadReponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int segmentId;
        /**
         * Held as an int, so any leading zero in the digits is lost.
         */
        private int startNumber;

        public int getSegmentId() {
            return segmentId;
        }

        public int getStartNumber() {
            return startNumber;
        }
    }
}
