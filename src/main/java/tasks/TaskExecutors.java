/*
 * Holds one shared instance with a fixed pool of four threads and a Scheduler. The pool's queue is
 * unbounded, so extra tasks wait rather than being refused.
 */
package tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import scheduler.Scheduler;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Scheduler scheduler = new Scheduler();
}
