/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportprocess;

import java.util.HashMap;

/** Events waiting for upload, in lists by type. */
public class EventProcessor {
    public HashMap<String, Object> events = new HashMap<>();
}
