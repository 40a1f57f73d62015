package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the save-image request; only code and message are read.
 */
public class SaveImageResponse extends BaseBean {
}
