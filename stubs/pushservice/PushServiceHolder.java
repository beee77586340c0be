/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushservice;

/** The one push client of the process. */
public final class PushServiceHolder {
    public static PushService INSTANCE = new PushService();
}
