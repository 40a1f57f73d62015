package com.pelviza.wxkym.utils;

/**
 * Gives the current Unix time in whole seconds.
 */
public class TimeUtil {

    /**
     * Current time in seconds; sent as the timestamp of the phone-code request.
     */
    public static long getTime() {
        // The integer division truncates, so 1999 ms gives 1 s.
        return System.currentTimeMillis() / 1000;
    }
}
