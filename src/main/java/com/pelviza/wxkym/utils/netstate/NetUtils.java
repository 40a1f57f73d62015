package com.pelviza.wxkym.utils.netstate;

/**
 * Holds the network types passed to NetChangeObserver.
 */
public class NetUtils {

    public enum NetType {
        WIFI, MOBILE
    }
}
