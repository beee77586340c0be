/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouteSelector;

/** Cast route scanner; y sets the selector it scans with. */
public class q_2 {
    public MediaRouteSelector selector;

    public void y(MediaRouteSelector selector) {
        this.selector = selector;
    }
}
