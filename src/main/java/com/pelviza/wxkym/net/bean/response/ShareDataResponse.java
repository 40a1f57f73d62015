package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the article edit-data request used for sharing; only code and message are read.
 */
public class ShareDataResponse extends BaseBean {
}
