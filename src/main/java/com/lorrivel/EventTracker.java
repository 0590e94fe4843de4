package com.lorrivel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's tracked values in SharedPreferences.
 */
public class EventTracker {
    static final String PREFS_NAME = "event_tracker";
    private final SharedPreferences preferences;

    private EventTracker(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A tracker over the application's preferences; every one of them reads and writes the same
     * values.
     */
    public static EventTracker getInstance(Context context) {
        return new EventTracker(context);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
