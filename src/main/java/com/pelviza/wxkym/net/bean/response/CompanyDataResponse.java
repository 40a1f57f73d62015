/*
 * Reads a reply whose data is a JSON array of materials, each pairing a member row with a totals
 * object. DataBean extends ArrayList so the parser fills it directly as that array. Its two
 * getters turn the array into what the screen needs: getCount takes the totals, and getList
 * collapses the materials into distinct member rows.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Company data: totals and one page of per-member rows. team/companyData answers a page of company
 * materials (CompanyXucaiResponse reads the same reply); each carries its author's row and the totals.
 */
public class CompanyDataResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ArrayList<DataBean.Material> {

        public static class Material {
            private ListBean member;
            private CountBean count;
        }

        public CountBean getCount() {
            // Uses the first material's totals; an empty page yields a fresh CountBean whose three
            // counts are all 0.
            return isEmpty() ? new CountBean() : get(0).count;
        }

        /** The authors of the page's materials, each once. */
        public List<ListBean> getList() {
            // Keeps first-seen order, so each member appears at the position of their first
            // material.
            List<ListBean> list = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (Material m : this) {
                // The key joins no and name with a slash, so repeated materials by the same member
                // collapse: no 7 with name A twice gives one row, while 7/A and 7/B give two.
                if (seen.add(m.member.no + "/" + m.member.name)) {
                    list.add(m.member);
                }
            }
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
