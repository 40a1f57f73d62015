/*
 * Two static checks that report false instead of throwing. One asks AppOpsManager through
 * reflection whether the app may draw over other apps. The other reads secure settings to see
 * whether accessibility is on with HelperService enabled.
 */
package com.pelviza.wxkym.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * The two checks the WeChat tools need before starting HelperService, the same as
 * SendToFriendActivity makes: the floating-window permission and the accessibility service.
 */
public class CheckPermissionUtil {

    /**
     * AppOpsManager.checkOp(24 = system alert window, own uid, own package) through reflection;
     * only MODE_ALLOWED counts, any failure reads as denied.
     */
    public static boolean checkFloatPermission(Context context) {
        try {
            Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return false;
            }
            Class<?> appOpsClass = appOps.getClass();
            Method method = appOpsClass.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            if (method == null) {
                return false;
            }
            // The result is unboxed from Integer; a null or wrong type ends in the catch and reads
            // as denied.
            int mode = (Integer) method.invoke(appOps, 24, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * True only when accessibility is on and HelperService is among the enabled services
     * (colon-separated "package/class" entries, compared without regard to case).
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // Stays 0 when the setting is missing, which the check below treats as off.
        int accessibilityEnabled = 0;
        // Entries are matched against this full package/class string, so the service has to be
        // enabled under exactly this class name.
        String service = context.getPackageName() + "/" + "com.pelviza.wxkym.HelperService";
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        // Only the value 1 counts as on.
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list means no service is enabled.
            if (settingValue != null) {
                splitter.setString(settingValue);
                // Example: a value of "a/b:pkg/com.pelviza.wxkym.HelperService" splits at the
                // colon, and the second part matches when pkg is this app's package.
                while (splitter.hasNext()) {
                    if (splitter.next().equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
