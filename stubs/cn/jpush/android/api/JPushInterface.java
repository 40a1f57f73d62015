// Stand-in for the JPush Android client SDK (cn.jpush.android), which no registry here serves.
// There is no push service behind it: init only records that it was called. Push broadcasts
// (cn.jpush.android.intent.*) therefore never arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initialized = true;
        if (debugMode) {
            Log.d(TAG, "init: stand-in, no push service is connected");
        }
    }
}
