/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package priority;

/** Number stored in the priority column. */
public final class PriorityMapping {
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
