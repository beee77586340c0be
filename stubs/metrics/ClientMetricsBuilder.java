/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package metrics;

import java.util.ArrayList;

/** Collects the parts of a ClientMetrics: window (a), log source metrics (b), global metrics (c), namespace (d). */
public final class ClientMetricsBuilder {
    public Object a;
    public Object b = new ArrayList<LogSourceMetrics>();
    public Object c;
    public Object d;
}
