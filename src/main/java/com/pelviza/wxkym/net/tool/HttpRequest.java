/*
 * Hands out one shared ApiService built lazily from XApi's Retrofit for BASE_URL.
 */
package com.pelviza.wxkym.net.tool;

import cn.droidlover.xdroidmvp.net.XApi;

public class HttpRequest {


    /** The backend's address; the system property wxkym.base_url points it elsewhere (the tests' local backend). */
    public final static String BASE_URL = System.getProperty("wxkym.base_url", "http://api.example");
    private static volatile ApiService apiService;

    /**
     * Double-checked locking: volatile lets the unlocked check see a finished instance, and the
     * locked recheck stops a second creation.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (HttpRequest.class) {
                if (apiService == null)
                    apiService = XApi.getInstance()
                            .getRetrofit(BASE_URL, true).create(ApiService.class);
            }
        }
        return apiService;
    }


}
