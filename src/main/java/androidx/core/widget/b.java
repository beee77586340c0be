package androidx.core.widget;

import android.util.Log;

/**
 * The project's small string and log helper under its shrunk name: the data binding mapper builds its
 * messages with k, and screens log a labelled value with D (debug) or v (verbose) under a tag.
 */
public final class b {
    private b() {}

    public static String k(String text, Object value) {
        return text + value;
    }

    public static void D(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }

    public static void v(String label, Object value, String tag) {
        Log.v(tag, label + value);
    }
}
