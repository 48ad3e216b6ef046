/*
 * Keeps one integer in its own preferences file. set replaces it and nothing here increments it,
 * so the caller reads, adds and writes back.
 */
package com.mirolor.carton_aalam_atabachir.utils;

import android.content.Context;
import android.content.SharedPreferences;

// counts the launches of the app, kept across launches
public class LaunchCounter {
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE);
    }

    /**
     * 0 until set is first called.
     */
    public int get() {
        return preferences.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public void set(int count) {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, count).apply();
    }
}
