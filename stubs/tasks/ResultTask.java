/* Stand-in for the task internals of Google Play services (play-services-tasks is not on Maven Central): only the members the app's merged code calls. */
package tasks;

/** A task holding a result or an exception, guarded by lock. */
public class ResultTask extends TaskFuture {
    public final Object lock = new Object();
    public Object result;
    public Exception exception;

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
