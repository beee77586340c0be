/* Stand-in for the task internals of Google Play services (play-services-tasks is not on Maven Central): only the members the app's merged code calls. */
package tasks;

/** A task's outcome. */
public abstract class TaskFuture {
    public abstract Object getResult();
}
