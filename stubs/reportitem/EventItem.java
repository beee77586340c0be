/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportitem;

/** One reported event; type groups it. */
public class EventItem {
    public int type;
}
