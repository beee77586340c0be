/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castsession;

/** A pending cast request; requestId is -1 once it finished, fail ends it with a status code. */
public class RequestTracker {
    public static final Object lock = new Object();
    public long requestId = -1;
    public int failedStatus;

    public void fail(int status) {
        synchronized (lock) {
            failedStatus = status;
            requestId = -1;
        }
    }
}
