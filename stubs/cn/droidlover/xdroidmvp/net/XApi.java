// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.net;

import cn.droidlover.xdroidmvp.log.XLog;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.reactivestreams.Publisher;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds Retrofit instances (one per base URL, cached) over an OkHttpClient configured by the
 * registered NetProvider: its timeouts (handed over unchanged, so 0 means no timeout), cookie jar,
 * configHttps, a RequestHandler interceptor followed by the provider's interceptors, and the
 * provider's converter factory; RxJava2CallAdapterFactory is added when useRx is true.
 */
public class XApi {
    private static NetProvider sProvider;
    private static XApi instance;

    private Map<String, Retrofit> retrofitMap = new HashMap<>();

    private XApi() {
    }

    public static XApi getInstance() {
        if (instance == null) {
            synchronized (XApi.class) {
                if (instance == null) {
                    instance = new XApi();
                }
            }
        }
        return instance;
    }

    public static void registerProvider(NetProvider provider) {
        sProvider = provider;
        XLog.LOG = provider.configLogEnable();
    }

    static NetProvider getProvider() {
        return sProvider;
    }

    public Retrofit getRetrofit(String baseUrl, boolean useRx) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit != null) {
            return retrofit;
        }
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient(sProvider))
                .addConverterFactory(sProvider.configConverterFactory());
        if (useRx) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        retrofit = builder.build();
        retrofitMap.put(baseUrl, retrofit);
        return retrofit;
    }

    private OkHttpClient getClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
        builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);

        CookieJar cookieJar = provider.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        provider.configHttps(builder);

        final RequestHandler handler = provider.configHandler();
        if (handler != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = handler.onBeforeRequest(chain.request(), chain);
                    Response response = chain.proceed(request);
                    return handler.onAfterRequest(response, chain);
                }
            });
        }

        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        return builder.build();
    }

    /**
     * Subscribes on the io scheduler and delivers on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
