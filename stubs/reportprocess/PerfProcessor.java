/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportprocess;

import java.util.HashMap;

/** Performance samples waiting for upload, grouped by "type#code". */
public class PerfProcessor {
    public HashMap<String, Object> perfs = new HashMap<>();
}
