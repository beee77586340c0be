/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Cursor step of the store; kind 2 counts rows of (transport_name, count) as dropped after too many retries. */
public final class EventStoreTask implements CursorFunction<Object> {
    private final EventStore store;
    private final int kind;

    public EventStoreTask(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        SQLiteDatabase db = store.getDatabase();
        while (cursor.moveToNext()) {
            new DroppedEventRecorder(cursor.getLong(1), cursor.getString(0), LogEventDropped.Reason.MAX_RETRIES_REACHED).apply(db);
        }
        return null;
    }
}
