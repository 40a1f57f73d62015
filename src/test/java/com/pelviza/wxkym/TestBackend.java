package com.pelviza.wxkym;

import android.os.Looper;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in, started once on a free loopback port before HttpRequest first reads its address. */
public final class TestBackend {
    private static Backend backend;

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wxkym.base_url", "http://127.0.0.1:" + backend.port() + "/");
        }
        return backend;
    }

    /** Runs the main looper until the condition holds: replies arrive on io threads and are delivered on main. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
