package callback;

/** A deferred action with no arguments; call runs it. */
public interface Callback {
    void call();
}
