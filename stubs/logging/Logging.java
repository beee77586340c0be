/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package logging;

import android.util.Log;

/** Log tags and warnings of the runtime. */
public final class Logging {
    public static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag(tag), String.format(format, args));
    }
}
