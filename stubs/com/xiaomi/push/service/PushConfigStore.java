/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

/** Push settings: getInt reads a number by key with a default; getPreferences gives the preferences they live in. */
public class PushConfigStore {
    private static PushConfigStore instance;
    private final SharedPreferences preferences;

    public PushConfigStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized PushConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new PushConfigStore(context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public int getInt(int key, int defaultValue) {
        return preferences.getInt(String.valueOf(key), defaultValue);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
