package scheduler;

import java.util.concurrent.Executor;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class Scheduler implements Executor {
    /** Runs the command at once on the calling thread. */
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
