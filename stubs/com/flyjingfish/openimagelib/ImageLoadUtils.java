// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry a viewer is opened through: getInstance() is the one instance, k holds objects
 * callers keep for a viewer under its key (the opener's A); both go when that viewer closes.
 */
public final class ImageLoadUtils {
    private static final ImageLoadUtils INSTANCE = new ImageLoadUtils();

    public final Map<String, Object> k = new HashMap<>();
    private final Map<String, OpenImage> openers = new HashMap<>();

    private ImageLoadUtils() {
    }

    public static ImageLoadUtils getInstance() { return INSTANCE; }

    synchronized void put(String key, OpenImage opener) { openers.put(key, opener); }

    synchronized OpenImage opener(String key) { return key == null ? null : openers.get(key); }

    synchronized void remove(String key) {
        openers.remove(key);
        k.remove(key);
    }
}
