// Stand-in for the project's customised fork of XDroidMvp (cn.droidlover.xdroidmvp), which no
// registry serves. Written from the callers in com.pelviza.wxkym.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug logger. LOG follows NetProvider.configLogEnable() once a provider is registered.
 */
public class XLog {
    public static boolean LOG = true;
    public static final String TAG = "XLog";

    /**
     * Logs the text at debug level; JSON objects and arrays are pretty-printed, anything else
     * (such as an OkHttp Request/Response toString) is logged as it is.
     */
    public static void json(String json) {
        if (!LOG) {
            return;
        }
        String message = json;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // Not valid JSON after all; log the text unchanged.
        }
        Log.d(TAG, message);
    }
}
