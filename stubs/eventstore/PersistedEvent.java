/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package eventstore;

import transport.EventInternal;
import transport.TransportContext;

/** An event read back from the store with its row id and context. */
public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
