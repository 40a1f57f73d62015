/*
 * Keeps one static list of activities that callers add and remove. finish() closes every entry not
 * already finishing and then empties the list.
 */
package com.pelviza.wxkym.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open BaseActivity screens, added in onCreate and removed in onDestroy. finish() closes all
 * of them (logout, account cancellation, expired token).
 */
public class ActivityColletor {
    /**
     * Static, so it lasts as long as the process and holds each activity until it is removed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity);
    }

    public static void finish() {
        // A copy, because a finishing activity removes itself from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied even if an activity did not remove itself, so no closed screen stays referenced.
        activities.clear();
    }
}
