package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the banner request; only code and message are read.
 */
public class BannerResponse extends BaseBean {
}
