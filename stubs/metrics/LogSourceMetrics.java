/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package metrics;

import java.util.Collections;
import java.util.List;

/** Dropped-event counts of one log source. */
public final class LogSourceMetrics {
    public static final LogSourceMetrics DEFAULT_ID = new LogSourceMetrics("", Collections.<DroppedEvent>emptyList());

    public final String logSource;
    public final List<DroppedEvent> droppedEvents;

    public LogSourceMetrics(String logSource, List<DroppedEvent> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
