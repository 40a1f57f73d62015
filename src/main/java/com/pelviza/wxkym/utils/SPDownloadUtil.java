/*
 * Keeps download progress as long values in a private SharedPreferences file named
 * "download_info". One lazily created instance holds it. Each key is a download URL.
 */
package com.pelviza.wxkym.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How many bytes of each download URL were written, kept in SharedPreferences.
 * DownloadIntentService saves after each download; UpdateDialog clears it when it opens.
 */
public class SPDownloadUtil {
    private static SPDownloadUtil instance;
    private final SharedPreferences sharedPreferences;

    private SPDownloadUtil() {
        // Global.getContext() is null before Global.init, so the first getInstance call must come
        // after MyApp.onCreate.
        sharedPreferences = Global.getContext().getSharedPreferences("download_info", Context.MODE_PRIVATE);
    }

    /**
     * synchronized makes sure that concurrent first calls still create only one instance.
     */
    public static synchronized SPDownloadUtil getInstance() {
        if (instance == null) {
            instance = new SPDownloadUtil();
        }
        return instance;
    }

    public void save(String key, long value) {
        // apply writes in the background, so a read right after save still sees the new value in
        // memory.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * This removes every stored URL at once, not just one key.
     */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
