/* Stand-in for the event-store part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Supplier;

import clock.Clock;
import encoding.Encoding;
import priority.PriorityMapping;
import transport.TransportContext;
import transport.TransportContextData;

/** The SQLite store of pending events. */
public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    private final SQLiteDatabase database;
    public final EventStoreConfig config;
    public final Clock clock;
    public final Supplier<String> packageNameProvider;

    public EventStore(SQLiteDatabase database, EventStoreConfig config, Clock clock, Supplier<String> packageNameProvider) {
        this.database = database;
        this.config = config;
        this.clock = clock;
        this.packageNameProvider = packageNameProvider;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Row id of the stored context with the same backend, priority and extras, or null. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        TransportContextData data = (TransportContextData) transportContext;
        StringBuilder where = new StringBuilder("backend_name = ? AND priority = ?");
        String prio = String.valueOf(PriorityMapping.toInt(data.priority));
        String[] args;
        if (data.extras == null) {
            where.append(" AND extras IS NULL");
            args = new String[]{data.backendName, prio};
        } else {
            where.append(" AND extras = ?");
            args = new String[]{data.backendName, prio, Base64.encodeToString(data.extras, Base64.DEFAULT)};
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, where.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static <T> T tryWithCursor(Cursor cursor, CursorFunction<? extends T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
