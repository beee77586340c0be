package app.dispatch;

/** A posted fullscreen step; target is the fullscreen helper it acts on. */
public final class ObserveListener {
    public final Object target;

    public ObserveListener(Object target) {
        this.target = target;
    }
}
