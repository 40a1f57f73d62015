package com.pelviza.wxkym.utils.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network through ConnectivityManager and reduces it to one of three int codes.
 */
public class NetWorkUtils {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    /**
     * The active connection: 1 wifi, 2 mobile, 0 none (or another kind).
     */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. A network that exists but
        // is not connected also counts as none.
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return MOBILE;
        }
        // Types other than wifi and mobile, ethernet for example, also report NONE, and
        // NetStateReceiver treats that as disconnected.
        return NONE;
    }
}
