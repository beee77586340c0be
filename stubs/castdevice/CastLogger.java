/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castdevice;

import android.util.Log;

/** Cast log lines under one tag; the format takes String.format arguments. */
public class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
