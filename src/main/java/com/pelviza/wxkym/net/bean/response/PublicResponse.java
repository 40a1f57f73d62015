package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the shared advert request; only code and message are read.
 */
public class PublicResponse extends BaseBean {
}
