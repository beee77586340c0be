package taskimpl;

import java.util.concurrent.CountDownLatch;

import latch.CountDownHolder;
import scheduler.Scheduler;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class TaskCallback {
    private final Scheduler scheduler;
    private final CountDownHolder holder;
    /** 0: opens the latch when the task succeeds; otherwise when it fails. */
    private final int kind;

    public TaskCallback(Scheduler scheduler, CountDownHolder holder, int kind) {
        this.scheduler = scheduler;
        this.holder = holder;
        this.kind = kind;
    }

    public TaskCallback(Scheduler scheduler, CountDownHolder holder) {
        this(scheduler, holder, 1);
    }

    void onComplete(TaskImpl task) {
        if ((kind == 0) == task.isSuccessful()) {
            scheduler.execute(((CountDownLatch) holder.latch)::countDown);
        }
    }
}
