/* Stand-in for the task internals of Google Play services (play-services-tasks is not on Maven Central): only the members the app's merged code calls. */
package tasks;

/** One listener of a task, cleared (set to null) under lock once removed. */
public class TaskListenerHolder {
    public final Object lock = new Object();
    public Object listener;

    public TaskListenerHolder(Object listener) {
        this.listener = listener;
    }
}
