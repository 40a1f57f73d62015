package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the national search banner; only code and message are read.
 */
public class QuanguoBannerResponse extends BaseBean {
}
