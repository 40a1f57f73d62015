/*
 * Reads the installed version name, compares version strings, and installs or deletes an apk under
 * the app's download folder. The app-details settings page is opened through an intent. installApk
 * and deleteApk build the same file path, so they act on the same file for the same fileName.
 */
package com.pelviza.wxkym.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.pelviza.wxkym.Constants;

import java.io.File;

/**
 * App version and the update apk, which lives in APP_ROOT_PATH + DOWNLOAD_DIR (see
 * DownloadIntentService and UpdateDialog).
 */
public class HelperUtils {
    /**
     * The FileProvider authority UpdateDialog.getDownloadPath uses.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.xxx.xxxx";

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the result is an empty string, not null.
            return "";
        }
    }

    /**
     * Compares dot-separated numeric versions part by part (a missing part counts as 0): 1 when
     * version1 is newer, -1 when it is older, 0 when they are the same.
     */
    public static int compareVersion(String version1, String version2) {
        // The dot is escaped because split takes a regular expression, in which a bare "." matches
        // any character.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // Each part must be an integer, or parseInt throws NumberFormatException. For "1.10"
            // against "1.9", the second parts compare as 10 > 9, giving 1. "1.0" against "1"
            // compares 0 with the filled-in 0 and gives 0.
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Opens the system installer for the downloaded apk fileName.
     */
    public static void installApk(Context context, String fileName) {
        File file = new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The caller's context may not be an Activity, so the installer is always started in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Deletes an earlier download of the apk fileName, if there is one.
     */
    public static void deleteApk(Context context, String fileName) {
        File file = new File(Constants.APP_ROOT_PATH + Constants.DOWNLOAD_DIR, fileName);
        if (file.exists()) {
            // The result of delete is not checked. A file that cannot be removed stays in place
            // without any error being reported.
            file.delete();
        }
    }

    /**
     * Opens this app's page in the system settings, where permissions can be granted.
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The settings screen finds the app through a "package:" uri built from this app's package
        // name.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
