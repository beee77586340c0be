package task;

import taskcore.TaskImpl;

/** The producer side of a task: completes or cancels the task it owns. */
public final class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
