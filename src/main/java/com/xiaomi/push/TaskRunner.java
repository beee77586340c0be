package com.xiaomi.push;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class TaskRunner {
    private static TaskRunner instance;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static synchronized TaskRunner getInstance(Context context) {
        if (instance == null) {
            instance = new TaskRunner();
        }
        return instance;
    }

    /** Runs the task on the runner's thread after the given delay in seconds. */
    public void submit(int delaySeconds, Runnable task) {
        executor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
