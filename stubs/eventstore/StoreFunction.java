/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package eventstore;

/** A step run by the event store on its database (inside a transaction) or on a cursor. */
public interface StoreFunction {
    Object apply(Object param);
}
