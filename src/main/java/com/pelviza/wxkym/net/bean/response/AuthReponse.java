package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply to the national-search permission check; only code and message are read.
 */
public class AuthReponse extends BaseBean {
}
