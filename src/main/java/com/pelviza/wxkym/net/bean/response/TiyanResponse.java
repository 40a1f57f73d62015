package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the trial account request; only code and message are read.
 */
public class TiyanResponse extends BaseBean {
}
