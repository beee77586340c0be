/* Stand-in for the task internals of Google Play services (play-services-tasks is not on Maven Central): only the members the app's merged code calls. */
package tasks;

public interface CompleteCallback {
    void onComplete(TaskFuture task);
}
