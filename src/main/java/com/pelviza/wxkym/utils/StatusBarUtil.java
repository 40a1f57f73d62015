/*
 * Turns on dark status-bar icons where the platform supports it. It returns a type code that
 * callers pass back in to apply the mode again.
 */
package com.pelviza.wxkym.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status-bar icons on a light status bar. Callers pass the result of
 * StatusBarLightMode(activity) back in as the type.
 */
public class StatusBarUtil {
    /**
     * Light status bar through View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (Android M and later).
     */
    public static final int TYPE_M = 3;

    /**
     * Turns light mode on where supported. Returns TYPE_M on M and later, 0 where it is not
     * available.
     */
    public static int StatusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This delegates to the two-argument overload with TYPE_M; that overload checks the
            // SDK level again.
            StatusBarLightMode(activity, TYPE_M);
            result = TYPE_M;
        }
        return result;
    }

    public static void StatusBarLightMode(Activity activity, int type) {
        // Any type other than TYPE_M, including the 0 returned on older devices, does nothing.
        if (type == TYPE_M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The light flag is ORed in, so the system UI flags already set on the decor view are
            // kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
