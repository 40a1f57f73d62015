package com.pelviza.wxkym.net.bean.response;

import com.pelviza.wxkym.net.bean.BaseBean;

/**
 * Reply of the search history request; only code and message are read.
 */
public class HistoryRecordBean extends BaseBean {
}
