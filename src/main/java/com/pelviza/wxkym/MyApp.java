package com.pelviza.wxkym;

import android.app.Application;
import android.content.Context;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.pelviza.wxkym.net.tool.Interceptor.NetInterceptor;
import com.pelviza.wxkym.net.tool.converter.JsonConverterFactory;
import com.pelviza.wxkym.net.tool.cookie.PersistentCookieJar;
import com.pelviza.wxkym.net.tool.cookie.cache.SetCookieCache;
import com.pelviza.wxkym.net.tool.cookie.persistence.SharedPrefsCookiePersistor;
import com.pelviza.wxkym.utils.Global;
import com.pelviza.wxkym.utils.SPUtil;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.io.File;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Converter;

public class MyApp extends Application {

    /**
     * Set at the end of onCreate, so it is still null while Hawk, JPush, the network setup and
     * Global are being initialised.
     */
    public static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化hawk
        Hawk.init(this).build();

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //初始化mvp配置
        initMvpConf();

        Global.init(MyApp.this);

        context = getApplicationContext();
    }

    private void initMvpConf() {
        // The network settings are registered in Application.onCreate, which runs before any
        // activity starts, so XApi has them for the first request.
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[]{
                        new NetInterceptor()
                };
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
                // The external cache can be null when external storage is unavailable; then the
                // internal cache dir is used. Either way the HTTP cache is capped at 20 * 1024 *
                // 1024 bytes (20 MiB).
                File cacheDir = getBaseContext().getExternalCacheDir();
                Cache cache = null;
                if (cacheDir == null) {
                    cache = new Cache(new File(getBaseContext().getCacheDir().toString(), "SuperTaHttpCache"),
                            20 * 1024 * 1024);
                } else {
                    cache = new Cache(new File(cacheDir.toString(), "SuperTaHttpCache"), 20 * 1024 * 1024);
                }
                builder.cache(cache);
            }

            @Override
            public CookieJar configCookie() {
                return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext()));
            }

            @Override
            public long configConnectTimeoutMills() {
                // Connect and read timeouts are both 0; if OkHttp receives them as-is, 0 means no
                // timeout.
                return 0;
            }

            @Override
            public long configReadTimeoutMills() {
                return 0;
            }

            @Override
            public Converter.Factory configConverterFactory() {
                return JsonConverterFactory.create(new Gson());
            }

            @Override
            public RequestHandler configHandler() {
                return new RequestHandler() {

                    @Override
                    public Request onBeforeRequest(Request request, Interceptor.Chain chain) {
                        XLog.json(request.toString());
                        // headers() replaces every header of the original request with just these
                        // two, so headers set elsewhere do not reach the server. The token is read
                        // from preferences on each request, so a newly saved token applies to the
                        // next call.
                        Headers headers = new Headers.Builder()
                                .add("Content-Type", "application/json; charset=UTF-8")
                                .add("token", (String) SPUtil.get(MyApp.this.getApplicationContext(), Constants.TOKEN_KEY, ""))
                                .build();
                        return request.newBuilder().headers(headers).build();
                    }

                    @Override
                    public Response onAfterRequest(Response response, Interceptor.Chain chain) {
                        XLog.json(response.toString());
                        return response;
                    }
                };
            }

            @Override
            public boolean handleError(NetError error) {
                return false;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }
        });
    }
}
