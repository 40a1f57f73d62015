package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the add-friends card list; only code and message are read.
 */
public class FirendReposne extends BaseBean {
}
