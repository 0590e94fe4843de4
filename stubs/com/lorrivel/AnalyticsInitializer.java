/*
 * Stand-in for the analytics service (not rebuilt): each event is written to the log under the
 * tag "Analytics", where a run can read it back.
 */
package com.lorrivel;

import android.content.Context;
import android.util.Log;

public class AnalyticsInitializer {
    static final String TAG = "Analytics";

    public static void trackJunkClean(Context context, String size) {
        Log.i(TAG, "junk_clean size=" + size);
    }

    public static void trackJunkClean(Context context) {
        Log.i(TAG, "junk_clean");
    }
}
