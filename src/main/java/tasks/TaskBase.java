package tasks;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public abstract class TaskBase {
    public abstract boolean isSuccessful();
}
