/*
 * Splits the reply's data into a list of browse rows and one totals object. Each row names its
 * visitor through a nested user with a head image url and a nickname, plus the browse time and a
 * count. The totals give browse and customer counts with a time string.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of customers with totals.
 */
public class CustomerListResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * total stays null if the reply omits it, so getTotal then returns null rather than zeros.
         */
        private TotalBean total;

        public List<ListBean> getList() {
            return list;
        }

        public TotalBean getTotal() {
            return total;
        }

        public static class TotalBean {

            private int browse;
            private int customer;
            private String time;

            public int getBrowse() {
                return browse;
            }

            public int getCustomer() {
                return customer;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ListBean {

            private String browseTime;
            /**
             * clickUserId is an int id, while the visitor's display data sits in user.
             */
            private int clickUserId;
            /**
             * grandTotal is an int per row, separate from the page-wide totals in TotalBean.
             */
            private int grandTotal;
            private UserBean user;

            public String getBrowseTime() {
                return browseTime;
            }

            public int getClickUserId() {
                return clickUserId;
            }

            public int getGrandTotal() {
                return grandTotal;
            }

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {

                private String headimgurl;
                private String nickname;

                public String getHeadimgurl() {
                    return headimgurl;
                }

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
