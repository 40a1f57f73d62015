/*
 * Describes the commission level table: the list of levels, the level the user holds now, and a
 * description text, all nested under data. NowLevelBean names the current level only by levelId,
 * but LevelBean has no id field. A current level therefore cannot be matched to its entry in level
 * through a shared key.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

import java.util.List;

/**
 * Commission levels, the user's current level and the description text.
 */
public class LevelResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String description;
        private List<LevelBean> level;
        private NowLevelBean nowLevel;

        public String getDescription() {
            return description;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public NowLevelBean getNowLevel() {
            return nowLevel;
        }

        public static class NowLevelBean {

            private int levelId;
            /**
             * Kept as a String, like payMoney, so it is shown as sent and must be parsed before
             * any comparison.
             */
            private String paymentAmount;

            public int getLevelId() {
                return levelId;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }
        }

        /**
         * Return ratios are whole percentages.
         */
        public static class LevelBean {

            private String name;
            /**
             * A value of 10 means 10 percent, a factor of 0.10, not ten times. An absent key reads
             * as 0.
             */
            private int oneReturnRatio;
            /**
             * Uses the same whole-percent unit as the first-tier ratio, and also defaults to 0
             * when the key is absent.
             */
            private int twoReturnRatio;
            private String payMoney;

            public String getName() {
                return name;
            }

            public int getOneReturnRatio() {
                return oneReturnRatio;
            }

            public int getTwoReturnRatio() {
                return twoReturnRatio;
            }

            public String getPayMoney() {
                return payMoney;
            }
        }
    }
}
