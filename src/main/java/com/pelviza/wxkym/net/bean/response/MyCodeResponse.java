/*
 * Carries two image addresses under data: the user's head image and the QR code.
 */
package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * The user's head image and QR code image.
 */
public class MyCodeResponse extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both are Strings, not loaded images. Either is null if its key is absent.
         */
        private String headimgurl;
        private String qrcode;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
