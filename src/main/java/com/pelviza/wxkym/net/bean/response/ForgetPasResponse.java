package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply to setting a password by phone; only code and message are read.
 */
public class ForgetPasResponse extends BaseBean {
}
