/*
 * Splits data into the page's invite rows, the next page number and two totals, the invite count
 * and the surplus money.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of invited users with the invite totals. nextPage is -1 on the last page.
 */
public class InvateLogResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Compare with -1 to stop loading; any other value is the following page.
         */
        private int nextPage;
        private int totalInvate;
        /**
         * totalSurplusMoney is a double, whereas each row's payMoney and surplusMoney are strings,
         * so the total is not summed from the rows here.
         */
        private double totalSurplusMoney;

        public List<ListBean> getList() {
            return list;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getTotalInvate() {
            return totalInvate;
        }

        public double getTotalSurplusMoney() {
            return totalSurplusMoney;
        }

        public static class ListBean {

            private String createTime;
            private String nickname;
            /**
             * Kept as the server's strings, so amounts keep the formatting they were sent with.
             */
            private String payMoney;
            private String surplusMoney;

            public String getCreateTime() {
                return createTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getSurplusMoney() {
                return surplusMoney;
            }
        }
    }
}
