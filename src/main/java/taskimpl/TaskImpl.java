/*
 * A one-shot completion holder: complete() records a value or an exception once under lock, then
 * runs the callbacks that addListener queued before completion, outside the lock. A callback added
 * after completion runs at once on the caller's thread. A second complete() throws
 * IllegalStateException.
 */
package taskimpl;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskBase;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class TaskImpl extends TaskBase {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public Object result;
    private final List<TaskCallback> listeners = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public void addListener(TaskCallback callback) {
        boolean done;
        synchronized (lock) {
            done = complete;
            if (!done) {
                listeners.add(callback);
            }
        }
        if (done) {
            callback.onComplete(this);
        }
    }

    public void complete(Object value, Exception failure) {
        List<TaskCallback> toCall;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            // Copying and clearing under the lock lets the callbacks run outside it, and each one
            // runs only once.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskCallback callback : toCall) {
            callback.onComplete(this);
        }
    }
}
