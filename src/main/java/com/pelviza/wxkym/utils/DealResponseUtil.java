/*
 * Checks a reply code and, for TOKEN_EXPIRED (401) only, logs the user out. It first empties the
 * token stored through SPUtil, then calls ActivityColletor.finish, and last starts the login
 * selection screen. Any other code returns at once without side effects, so calling doOut for
 * every reply is harmless.
 */
package com.pelviza.wxkym.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelviza.wxkym.Constants;
import com.pelviza.wxkym.ui.activity.login.LoginSelectActivity;

/**
 * Presenters pass every reply's code through doOut before handing the reply to their view.
 * Only TOKEN_EXPIRED acts: the saved token is cleared, the open screens are closed and the login
 * selection screen opens, as on logout in SettingActivity. Every other code passes. The message
 * is not shown here; the views show reply messages themselves.
 */
public class DealResponseUtil {
    /**
     * The code the server answers when the token header is missing or no longer valid.
     */
    public static final int TOKEN_EXPIRED = 401;

    public static void doOut(Context context, int code, String message) {
        if (code != TOKEN_EXPIRED) {
            return;
        }
        // The token is cleared before the login screen starts, so whatever runs next already sees
        // no saved token.
        SPUtil.put(context, Constants.TOKEN_KEY, "");
        ActivityColletor.finish();
        Intent intent = new Intent(context, LoginSelectActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
