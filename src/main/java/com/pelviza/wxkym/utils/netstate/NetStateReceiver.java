/*
 * Keeps a static list of observers and one receiver, created and registered on the application
 * context when the first observer arrives. Each connectivity broadcast is turned into a
 * NetWorkUtils type. Every observer is then told either disconnected or connected with a WIFI or
 * MOBILE type. Global.init must have run before the first registerObserver.
 */
package com.pelviza.wxkym.utils.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelviza.wxkym.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Connectivity changes for the registered observers. The receiver registers itself on the
 * application context (Global) with the first observer, since a manifest receiver no longer gets
 * CONNECTIVITY_CHANGE; the sticky broadcast delivered on registering is not a change and is skipped.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * The list is static and shared by the whole process. Observers stay in it until
     * unregisterObserver is called.
     */
    private static final List<NetChangeObserver> observers = new ArrayList<>();
    private static NetStateReceiver receiver;

    public static void registerObserver(NetChangeObserver observer) {
        // The receiver is registered only once. Later observers join the list without a second
        // registerReceiver call.
        if (receiver == null) {
            receiver = new NetStateReceiver();
            Global.getContext().registerReceiver(receiver, new IntentFilter(CONNECTIVITY_CHANGE));
        }
        // An observer that is already in the list is not added again, so it is notified once per
        // change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(NetChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast delivered right after registering repeats the current state; skipping it
        // means observers hear only real changes.
        if (!CONNECTIVITY_CHANGE.equals(intent.getAction()) || isInitialStickyBroadcast()) {
            return;
        }
        int type = NetWorkUtils.getAPNType(context);
        // The loop runs over a copy, so an observer may unregister itself in its callback without
        // a ConcurrentModificationException.
        for (NetChangeObserver observer : new ArrayList<>(observers)) {
            if (type == NetWorkUtils.NONE) {
                observer.onNetDisConnect();
            } else {
                // NONE means disconnected, WIFI maps to WIFI, and MOBILE maps to MOBILE.
                observer.onNetConnected(type == NetWorkUtils.WIFI ? NetUtils.NetType.WIFI : NetUtils.NetType.MOBILE);
            }
        }
    }
}
