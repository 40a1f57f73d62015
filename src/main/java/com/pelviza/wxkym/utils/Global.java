/*
 * Holds the application context for code that has no context of its own, and sets windows to full
 * screen.
 */
package com.pelviza.wxkym.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class Global {
    private static Context mContext;

    /**
     * Called by MyApp.onCreate; keeps the application context.
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        // This returns null until init has run, so callers such as SPDownloadUtil and
        // NetStateReceiver depend on MyApp.onCreate having run first.
        return mContext;
    }

    /**
     * Full screen without the status bar (video playback).
     */
    public static void setNoStatusBarFullMode(Activity activity) {
        // The same flag is passed as the value and as the mask, so only FLAG_FULLSCREEN changes
        // and the other window flags are kept.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
