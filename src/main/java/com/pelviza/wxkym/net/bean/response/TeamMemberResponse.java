/*
 * Holds one page of team members under data. Each member has an id, a remark, a phone, three
 * article counts and an edit switch.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of team members with their article counts.
 */
public class TeamMemberResponse extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so a member can be passed whole in an Intent. isShowEdit 0 hides the edit
     * button.
     */
    public static class DataBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java computes one from the class shape. Adding or
         * removing a field changes it and breaks reading of copies serialized earlier.
         */
        private int memberId;
        private String remark;
        private String phone;
        /**
         * The counts read 0 when their keys are absent.
         */
        private int today;
        private int sevenDay;
        private int precision;
        /**
         * An absent key leaves 0, which hides the edit button.
         */
        private int isShowEdit;

        public int getMemberId() {
            return memberId;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhone() {
            return phone;
        }

        public int getToday() {
            return today;
        }

        public int getSevenDay() {
            return sevenDay;
        }

        public int getPrecision() {
            return precision;
        }

        public int getIsShowEdit() {
            return isShowEdit;
        }
    }
}
