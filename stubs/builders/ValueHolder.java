/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package builders;

/** Two-slot builder of a metrics value. */
public final class ValueHolder {
    public Object first;
    public Object second;

    public ValueHolder(int kind) {
    }
}
