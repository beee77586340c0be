package pending;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public interface PendingTask {
}
