/*
 * Receives JPush broadcasts and branches on the intent action. Registration, custom-message and
 * notification-received actions are only logged. An opened notification reads the message extra
 * from the bundle and logs it, and any other action is logged as unhandled.
 */
package com.pelviza.wxkym.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * Fetched on the first onReceive and kept on the receiver instance afterwards.
     */
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (null == nm) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();

        // Calling equals on the constant string means a null action does not throw. It falls
        // through to the final else branch and is logged.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
            Log.d(TAG, "接受到推送下来的通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {

            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void openNotification(Context context, Bundle bundle) {
        // Reads the string stored under the JPush message key. A missing key gives null, which the
        // log line prints as "null".
        String myValue = bundle.getString("cn.jpush.android.MESSAGE");
        Log.d(TAG, "extras : " + myValue);
    }

    public static void setTopApp(Context context) {
    }
}
