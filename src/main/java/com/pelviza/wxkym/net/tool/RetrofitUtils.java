/*
 * Builds a fresh Retrofit with a default OkHttpClient, Gson conversion and RxJava2 call adaptation
 * on every call.
 */
package com.pelviza.wxkym.net.tool;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {


    private static final int CONN_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 60;
    private static Retrofit retrofit;

    //Retrofit配置OKHttpClient
    public static Retrofit getInstance(String base_url) {
        // The static field is overwritten on each call and never reused. A base URL with a path
        // must end in "/" or build throws.
        retrofit = null;
        OkHttpClient client = new OkHttpClient();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
}
