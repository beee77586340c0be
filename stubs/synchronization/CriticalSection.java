/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package synchronization;

/** Work that runs under the store's guard; its result is handed back to the caller. */
public interface CriticalSection {
    Object storeEvent();
}
