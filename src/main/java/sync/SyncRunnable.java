/*
 * Carries a kind, a context and a force flag to a thread, and when run only logs the kind and the
 * flag at debug level through Log2.
 */
package sync;

import android.content.Context;

import logging.Log2;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class SyncRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final boolean force;

    public SyncRunnable(int kind, Context context, boolean force) {
        this.kind = kind;
        this.context = context;
        this.force = force;
    }

    @Override
    public void run() {
        Log2.debug("sync info, kind " + kind + ", force " + force);
    }
}
