package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the national VIP permission comparison; only code and message are read.
 */
public class QuanguoResponse extends BaseBean {
}
