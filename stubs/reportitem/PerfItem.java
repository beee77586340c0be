/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportitem;

/** One performance sample: type and code group it; count and value add up when merged. */
public class PerfItem {
    public int type;
    public int code;
    public long count;
    public long value;
    public String key;
}
