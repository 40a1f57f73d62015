// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Network settings registered once with XApi.registerProvider. Timeouts are handed to OkHttp
 * unchanged (0 means no timeout).
 */
public interface NetProvider {

    Interceptor[] configInterceptors();

    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    Converter.Factory configConverterFactory();

    RequestHandler configHandler();

    /**
     * Returns true when the error has been dealt with, so ApiSubscriber skips onFail.
     */
    boolean handleError(NetError error);

    /**
     * Whether XLog prints.
     */
    boolean configLogEnable();
}
