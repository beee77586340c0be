/*
 * Reads integer settings from the "mipush_oc" preferences file through one shared instance,
 * created on first use from whichever context arrives first.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class OnlineConfig {
    private static OnlineConfig instance;
    private final SharedPreferences prefs;

    private OnlineConfig(Context context) {
        prefs = context.getSharedPreferences("mipush_oc", 0);
    }

    public static synchronized OnlineConfig getInstance(Context context) {
        if (instance == null) {
            // Preferring the application context keeps the singleton from holding on to an
            // activity.
            instance = new OnlineConfig(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public int getIntValue(int key, int defaultValue) {
        // The int key becomes its decimal string, so key 1 reads the preference named "1".
        return prefs.getInt(String.valueOf(key), defaultValue);
    }
}
