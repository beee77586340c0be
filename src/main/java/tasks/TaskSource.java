package tasks;

import taskimpl.TaskImpl;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class TaskSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
