// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry a viewer is opened through: c() is the one instance, k holds objects callers keep
 * for a viewer under its key (the opener's A); both go when that viewer closes.
 */
public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public final Map<String, Object> k = new HashMap<>();
    private final Map<String, c0_2> openers = new HashMap<>();

    private r_2() {
    }

    public static r_2 c() { return INSTANCE; }

    synchronized void put(String key, c0_2 opener) { openers.put(key, opener); }

    synchronized c0_2 opener(String key) { return key == null ? null : openers.get(key); }

    synchronized void remove(String key) {
        openers.remove(key);
        k.remove(key);
    }
}
