/*
 * Collects callbacks until the task completes. addCallback after completion runs the callback at
 * once on the calling thread, and dispatchCallbacks runs and drops the queued ones.
 */
package taskcore;

import java.util.ArrayList;
import java.util.List;

/** A task's result state, guarded by lock; callbacks run once it completes. */
public final class TaskImpl {
    public final Object lock = new Object();
    public boolean completed;
    public boolean cancelled;
    private final List<Runnable> callbacks = new ArrayList<>();

    public void addCallback(Runnable callback) {
        synchronized (lock) {
            if (!completed) {
                callbacks.add(callback);
                return;
            }
        }
        // Runs outside the lock, so a slow callback does not hold up other threads waiting on it.
        callback.run();
    }

    public void dispatchCallbacks() {
        List<Runnable> pending;
        synchronized (lock) {
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
