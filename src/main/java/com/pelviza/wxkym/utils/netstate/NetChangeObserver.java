/*
 * Callback for connectivity changes; the connected case carries the network type.
 */
package com.pelviza.wxkym.utils.netstate;

/**
 * Told by NetStateReceiver when the network comes up or goes away.
 */
public interface NetChangeObserver {
    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
