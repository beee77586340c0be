// Stand-in for OpenImage full library (com.flyjingfish.openimagefulllib, the part not in the tree), not served here: own code, only what the app calls.
package com.flyjingfish.openimagefulllib;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** Remembers, per viewer (context), where each page's video was left, to resume there. */
public final class RecordPlayerPosition {
    public static final RecordPlayerPosition INSTANCE = new RecordPlayerPosition();

    private final Map<Context, Map<Integer, Long>> positions = new WeakHashMap<>();

    private RecordPlayerPosition() {
    }

    public synchronized void setPlayPosition(Context context, int page, long position) {
        Map<Integer, Long> map = positions.get(context);
        if (map == null) {
            map = new HashMap<>();
            positions.put(context, map);
        }
        map.put(page, position);
    }

    public synchronized long getPlayPosition(Context context, int page) {
        Map<Integer, Long> map = positions.get(context);
        Long position = map == null ? null : map.get(page);
        return position == null ? 0L : position;
    }

    public synchronized void clearRecord(Context context) {
        positions.remove(context);
    }
}
