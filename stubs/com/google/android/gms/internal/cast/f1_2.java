/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** The current cast session as the analytics reporter sees it. */
public class f1_2 {
    public final String sessionId;

    public f1_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
