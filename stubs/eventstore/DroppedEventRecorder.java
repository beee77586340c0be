/* Stand-in for a step of Google's datatransport runtime event store (not on Maven Central) that the app's merged code runs. */
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Adds count to the dropped-event counter of (logSource, reason). */
public final class DroppedEventRecorder implements StoreFunction {
    /**
     * Reads the log_event_dropped total for (logSource, reason number), then updates that row to
     * total plus count or inserts a new one; param must be an SQLiteDatabase.
     */
    private final long count;
    private final String logSource;
    private final LogEventDropped.Reason reason;

    public DroppedEventRecorder(long count, String logSource, LogEventDropped.Reason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object param) {
        SQLiteDatabase db = (SQLiteDatabase) param;
        String[] key = {logSource, String.valueOf(reason.getNumber())};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        boolean exists = cursor.moveToFirst();
        long before = exists ? cursor.getLong(0) : 0L;
        cursor.close();
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.getNumber());
        values.put("events_dropped_count", before + count);
        if (exists) {
            db.update("log_event_dropped", values, "log_source = ? AND reason = ?", key);
        } else {
            db.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
