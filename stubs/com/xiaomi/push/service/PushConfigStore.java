/* Stand-in for a Xiaomi push SDK internal (not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

/** Push settings: j reads a number by key with a default; t gives the preferences they live in. */
public class i0_2 {
    private static i0_2 instance;
    private final SharedPreferences preferences;

    public i0_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized i0_2 k(Context context) {
        if (instance == null) {
            instance = new i0_2(context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public int j(int key, int defaultValue) {
        return preferences.getInt(String.valueOf(key), defaultValue);
    }

    public SharedPreferences t() {
        return preferences;
    }
}
