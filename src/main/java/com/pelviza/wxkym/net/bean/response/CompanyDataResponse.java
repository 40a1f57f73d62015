package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Company data: totals and one page of per-member rows.
 */
public class CompanyDataResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CountBean count;
        private List<ListBean> list;

        public CountBean getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CountBean {

            private int member;
            private int people;
            private int precisionCustomer;

            public int getMember() {
                return member;
            }

            public int getPeople() {
                return people;
            }

            public int getPrecisionCustomer() {
                return precisionCustomer;
            }
        }

        public static class ListBean {

            private String name;
            private String no;
            private int peopleCount;
            private int precisionCustomerCount;
            private String proportion;

            public String getName() {
                return name;
            }

            public String getNo() {
                return no;
            }

            public int getPeopleCount() {
                return peopleCount;
            }

            public int getPrecisionCustomerCount() {
                return precisionCustomerCount;
            }

            public String getProportion() {
                return proportion;
            }
        }
    }
}
