package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply telling how to get an exchange code; only code and message are read.
 */
public class GetExchangeResponse extends BaseBean {
}
