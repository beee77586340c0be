/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castdevice;

/** Null-safe equality. */
public final class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
