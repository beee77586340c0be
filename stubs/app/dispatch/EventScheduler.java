/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package app.dispatch;

import eventstore.EventStore;
import scheduling.WorkScheduler;

/** Stores incoming events and schedules their upload. */
public final class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
