package app.os;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main looper, for work posted to the UI thread. */
public final class UiHandler extends Handler {
    public UiHandler() {
        super(Looper.getMainLooper());
    }
}
