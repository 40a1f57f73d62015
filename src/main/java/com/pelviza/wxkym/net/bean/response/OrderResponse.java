/*
 * Carries the pay parameters of a created order. Under data sits appApiParameters, whose seven
 * fields are the values a WeChat app pay request needs. Field names match the reply keys directly,
 * except package, which Gson maps onto packageX through SerializedName.
 */
package com.pelviza.wxkym.net.bean.response;

import com.google.gson.annotations.SerializedName;
import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * A created order, with the parameters for the WeChat pay request.
 */
public class OrderResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AppApiParametersBean appApiParameters;

        public AppApiParametersBean getAppApiParameters() {
            return appApiParameters;
        }

        /**
         * "package" is a Java keyword, so that key is held in packageX.
         */
        public static class AppApiParametersBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * Without this annotation, Gson would look for a packageX key and leave the field
             * null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * An int can hold a count of seconds, but a count of milliseconds would overflow it.
             */
            private int timestamp;
            /**
             * Passed through as received; this class computes nothing from the other fields.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
