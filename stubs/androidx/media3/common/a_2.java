/* Stand-in for a step of Google's datatransport runtime (not on Maven Central) that the app's merged code names by its shrunk name. */
package androidx.media3.common;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import eventstore.CursorFunction;

/** Kind 25: joins the "bytes" parts of a payload, read in sequence order, into one array. */
public final class a_2 implements CursorFunction<Object> {
    private final int kind;

    public a_2(int kind) {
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
