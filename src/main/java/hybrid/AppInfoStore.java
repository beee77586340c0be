/*
 * Keeps one process-wide store over the "mipush" preferences, read for the app id and written for
 * the paused flag; the first getInstance call fixes its context for good.
 */
package hybrid;

import android.content.Context;
import android.content.SharedPreferences;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class AppInfoStore {
    private static AppInfoStore instance;
    private final SharedPreferences prefs;

    private AppInfoStore(Context context) {
        prefs = context.getSharedPreferences("mipush", 0);
    }

    public static synchronized AppInfoStore getInstance(Context context) {
        if (instance == null) {
            // Prefers the application context, so the singleton keeps no activity alive.
            instance = new AppInfoStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getAppId() {
        // null until an app id has been stored.
        return prefs.getString("appId", null);
    }

    /** Pushes are held while paused. */
    public void setPaused(boolean paused) {
        prefs.edit().putBoolean("paused", paused).commit();
    }
}
