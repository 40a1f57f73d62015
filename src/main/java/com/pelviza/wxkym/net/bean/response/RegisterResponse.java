package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply to binding a phone with a password; only code and message are read.
 */
public class RegisterResponse extends BaseBean {
}
