package chat;

import app.im.callback.RequestCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks of running media downloads, weakly held in a list per download key (the hashCode
 * of the file path), so a second request for the same file only waits for the first.
 */
public final class CallbackCache {
    public static final CallbackCache INSTANCE = new CallbackCache();

    public final ConcurrentHashMap<Integer, List<WeakReference<RequestCallback>>> callbacks = new ConcurrentHashMap<>();

    private CallbackCache() {
    }

    public static void addCallback(int key, RequestCallback callback) {
        List<WeakReference<RequestCallback>> list = INSTANCE.callbacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            INSTANCE.callbacks.put(key, list);
        }
        list.add(new WeakReference<>(callback));
    }

    /**
     * The download source for a wrapper; a wrapper that offers no interface to intercept serves as
     * its own source.
     */
    public static Object proxy(Object wrapper) {
        return wrapper;
    }
}
