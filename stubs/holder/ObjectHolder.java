/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package holder;

/** One-slot builder of a metrics value. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder(int kind) {
    }
}
