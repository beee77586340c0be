/*
 * Static wrappers over android.util.Log that send every message under the single tag "Log2".
 */
package logging;

import android.util.Log;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class Log2 {
    private static final String TAG = "Log2";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable throwable) {
        // The message is the throwable's toString and the stack trace is logged with it; a null
        // throwable logs "null".
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
