package app.dispatch;

/** Holds the cookie whose loss the network layer watches for; null while none is tracked. */
public final class ClickListener {
    public static AccountObserver trackedCookie;

    private ClickListener() {
    }
}
