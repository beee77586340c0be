/*
 * Runs tasks off the calling thread on one shared cached thread pool that is created lazily.
 */
package app.chat;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final BackgroundExecutor INST = new BackgroundExecutor();
    public ExecutorService executor;

    public final void execute(Runnable task) {
        // The lock ensures that concurrent first calls create only one pool; later calls find it
        // already set.
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newCachedThreadPool();
            }
        }
        Executor current = executor;
        // If the field has been cleared, the task still runs, on a new thread.
        if (current != null) {
            current.execute(task);
        } else {
            new Thread(task).start();
        }
    }
}
