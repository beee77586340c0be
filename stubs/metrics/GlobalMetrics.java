/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package metrics;

public final class GlobalMetrics {
    public static final GlobalMetrics DEFAULT_ID = new GlobalMetrics(null);

    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
