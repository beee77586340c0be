/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushutil;

import android.util.Log;

public final class PushLog {
    public static void log(String message) {
        Log.d("mcssdk", message);
    }
}
