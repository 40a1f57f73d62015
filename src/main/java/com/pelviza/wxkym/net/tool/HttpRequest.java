package com.pelviza.wxkym.net.tool;

import cn.droidlover.xdroidmvp.net.XApi;

public class HttpRequest {


    public final static String BASE_URL = "http://api.example";
    private static ApiService apiService;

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
