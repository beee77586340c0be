package app.binding;

import java.util.concurrent.TimeUnit;

/** Holds the time unit a kind-12 listener measures in. */
public final class TimeUnitHolder {
    public final TimeUnit unit;

    public TimeUnitHolder(TimeUnit unit) {
        this.unit = unit;
    }
}
