package r9;

import java.util.concurrent.TimeUnit;

/** Holds the time unit a kind-12 listener measures in. */
public final class FunctionObserver {
    public final TimeUnit unit;

    public FunctionObserver(TimeUnit unit) {
        this.unit = unit;
    }
}
