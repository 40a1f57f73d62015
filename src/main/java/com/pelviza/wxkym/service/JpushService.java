/*
 * Extends the JPush JCommonService without adding or overriding any behaviour.
 */
package com.pelviza.wxkym.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {

    public JpushService() {
        super();
    }
}
