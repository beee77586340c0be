/*
 * Returns a millisecond timestamp from one of two clocks, chosen by the mode passed to the
 * constructor.
 */
package timesource;

import android.os.SystemClock;

public final class TimeSource implements ClockSource {
    public final int clockMode;

    public TimeSource(int kind) {
        this.clockMode = kind;
    }

    public long getTimeMillis() {
        // Mode 0 uses time since boot, which counts deep sleep and ignores wall-clock changes. Any
        // other mode uses wall-clock time, which can jump when the clock is reset.
        switch (clockMode) {
            case 0:
                return SystemClock.elapsedRealtime();

            default:
                return System.currentTimeMillis();
        }
    }
}
