/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import java.util.List;

/** Cast route delegate; routes holds the routes it knows. */
public class CastRouteDelegate {
    public List<Object> routes;
}
