/* Stand-in for steps of Google's datatransport runtime event store (not on Maven Central) that the app's merged code runs. */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.TimeWindow;

/** Kind 2: the metrics window, from the last metrics upload (or 0) to the given time. */
public final class TimedStoreSteps implements StoreFunction {
    private final long now;
    private final int kind;

    public TimedStoreSteps(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object param) {
        SQLiteDatabase db = (SQLiteDatabase) param;
        Cursor cursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new TimeWindow(start, now);
        } finally {
            cursor.close();
        }
    }
}
