package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the tool VIP permission comparison; only code and message are read.
 */
public class ToolVipResponse extends BaseBean {
}
