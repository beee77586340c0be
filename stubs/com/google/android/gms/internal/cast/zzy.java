/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import java.util.concurrent.CopyOnWriteArrayList;

/** The remote player: e sets its state, b_3 holds its status listeners. */
public class zzy {
    public final CopyOnWriteArrayList<RemotePlayerStatusListener> b_3 = new CopyOnWriteArrayList<>();
    public int state;

    public void e(int state) {
        this.state = state;
    }
}
