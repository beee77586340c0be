/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEvent {
    public final long count;
    public final LogEventDropped.Reason reason;

    public DroppedEvent(long count, LogEventDropped.Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
