/*
 * Gives the tests one shared in-process backend and small helpers for driving Robolectric screens.
 * get starts the server lazily and publishes its address through a system property. On every call,
 * get also resets the cached API clients by reflection so the next request rebuilds them, which is
 * why login calls get before sending anything. click and await both drain the main looper, because
 * replies produced on io threads reach views only through main-looper messages.
 */
package com.pelviza.wxkym;

import android.os.Looper;

import com.pelviza.wxkym.net.tool.HttpRequest;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import cn.droidlover.xdroidmvp.net.XApi;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, started once on a free loopback port before HttpRequest first reads its address. */
public final class TestBackend {
    private static Backend backend;

    /**
     * Each test gets a new MyApp, but HttpRequest and XApi keep the client built under the first one
     * (whose handler reads the token through that MyApp): they are cleared so the next request builds
     * a client from the current provider, as a single process would.
     */
    public static synchronized Backend get() {
        if (backend == null) {
            try {
                // Port 0 lets the system pick a free port, which is read back through port().
                backend = Backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set once, right after the server starts, and before any request can build the
            // service that reads it.
            System.setProperty("wxkym.base_url", "http://127.0.0.1:" + backend.port() + "/");
        }
        try {
            for (Field f : new Field[]{HttpRequest.class.getDeclaredField("apiService"), XApi.class.getDeclaredField("instance")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return backend;
    }

    /** Signs a new chat-app user in through the backend and saves the token as the login screens do. */
    public static String login(String chatCode) {
        com.pelviza.wxkym.net.tool.RequestBodyParam param = new com.pelviza.wxkym.net.tool.RequestBodyParam();
        param.addParam("code", chatCode);
        get();
        // The clients were just cleared by get, so this call builds a fresh one; blockingFirst
        // waits on the calling thread for the reply.
        String token = com.pelviza.wxkym.net.tool.HttpRequest.getApiService().doThirdLogin(param).blockingFirst().getData().getToken();
        com.pelviza.wxkym.utils.SPUtil.put(MyApp.context, Constants.TOKEN_KEY, token);
        return token;
    }

    /** Taps the view as a user would and lets the main looper run what the tap posted. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: replies arrive on io threads and are delivered on main. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // A ten-second wall-clock budget: each pass drains the main looper, then sleeps 10 ms so
        // io threads can progress before the condition is tried again.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
