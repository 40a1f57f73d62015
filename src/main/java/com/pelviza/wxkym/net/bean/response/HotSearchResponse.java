package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the hot search request; only code and message are read.
 */
public class HotSearchResponse extends BaseBean {
}
