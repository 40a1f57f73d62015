/*
 * Holds one page of search hits under data, along with the total hit count and the number of the
 * next page. Each hit carries a name, location parts, a list of mobile numbers, two int flags and
 * a client-side select flag. Paging continues while nextPage is not -1.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * One page of search hits with the total count. select is local state for the chosen hits.
 */
public class SearchResultResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * The total across all pages, not the size of this page's list.
         */
        private int total;
        /**
         * An absent key leaves 0, which is not the last-page value -1, so paging would not stop on
         * its own.
         */
        private int nextPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * The page after this one, or -1 on the last page.
         */
        public int getNextPage() {
            return nextPage;
        }

        public static class ListBean {

            private String name;
            private String province;
            private String city;
            private String area;
            private String address;
            /**
             * A hit can hold several numbers. The list is null when the key is absent.
             */
            private List<String> mobile;
            private int phoneType;
            /**
             * Defaults to 0 when absent, as phoneType does.
             */
            private int isImport;
            /**
             * Starts false on each parsed hit and changes only through setSelect. A new page
             * brings fresh hit objects that are not selected.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public List<String> getMobile() {
                return mobile;
            }

            public int getPhoneType() {
                return phoneType;
            }

            public int getIsImport() {
                return isImport;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
