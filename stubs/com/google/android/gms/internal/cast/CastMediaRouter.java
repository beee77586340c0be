/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouteSelector;

/** Cast route scanner; setRouteSelector sets the selector it scans with. */
public class CastMediaRouter {
    public MediaRouteSelector selector;

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }
}
