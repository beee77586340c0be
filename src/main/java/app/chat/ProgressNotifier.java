/*
 * Forwards one download progress update to every callback still registered under a key in
 * CallbackCache. It holds the key and the done and total counts. When run, it looks up the key's
 * list of weak references and calls onProgress on each callback that has not been collected.
 */
package app.chat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.im.callback.RequestCallback;
import chat.CallbackCache;

public final class ProgressNotifier implements Runnable {
    public final int key;
    public final long done;
    public final long total;

    public ProgressNotifier(int key, long done, long total) {
        this.key = key;
        this.done = done;
        this.total = total;
    }

    @Override
    public final void run() {
        List list = (List) CallbackCache.INSTANCE.callbacks.get(key);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Reference reference = (WeakReference) it.next();
                // Cleared references are skipped. The value is checked again after the second get
                // because it can be cleared in between.
                if (reference != null && reference.get() != null) {
                    RequestCallback callback = (RequestCallback) reference.get();
                    if (callback != null) {
                        callback.onProgress(done, total);
                    }
                }
            }
        }
    }
}
