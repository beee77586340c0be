/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package eventstore;

import android.database.Cursor;

/** Reads a cursor into a value; the store closes the cursor afterwards. */
public interface CursorFunction<T> {
    T apply(Cursor cursor);
}
