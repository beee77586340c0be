/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushutil;

import com.xiaomi.push.service.PushConfigStore;

/** Where the push settings live; set when the SDK starts. */
public final class PushSettings {
    public static PushConfigStore store;
}
