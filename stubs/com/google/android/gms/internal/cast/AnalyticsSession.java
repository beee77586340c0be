/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** The current cast session as the analytics reporter sees it. */
public class AnalyticsSession {
    public final String sessionId;

    public AnalyticsSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
