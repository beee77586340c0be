/* Stand-in for steps of Google's datatransport runtime event store (not on Maven Central) that the app's merged code runs. */
package eventstore;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/** Kind 25: joins the "bytes" parts of a payload, read in sequence order, into one array. */
public final class CursorSteps implements CursorFunction<Object> {
    private final int kind;

    public CursorSteps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] part = cursor.getBlob(0);
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
