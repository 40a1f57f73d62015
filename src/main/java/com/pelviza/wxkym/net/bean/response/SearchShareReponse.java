package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the search share request; only code and message are read.
 */
public class SearchShareReponse extends BaseBean {
}
