/*
 * Runs a callable and passes its outcome to a TaskSource: the value when it returns, the error
 * when it throws. The owner and kind are only held.
 */
package jobs;

import java.util.concurrent.Callable;

import sorting.ChatListSorter;
import tasks.TaskSource;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class CallableRunner implements Runnable {
    public final ChatListSorter owner;
    public final int kind;
    private final TaskSource source;
    private final Callable callable;

    public CallableRunner(ChatListSorter owner, int kind, TaskSource source, Callable callable) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        } catch (Throwable t) {
            // Throwables that are not Exceptions, such as errors, are wrapped so that setException
            // always receives a RuntimeException carrying the cause.
            source.setException(new RuntimeException(t));
        }
    }
}
