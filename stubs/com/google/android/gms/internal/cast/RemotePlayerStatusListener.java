/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** A remote player status listener. */
public interface RemotePlayerStatusListener {
}
