/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Session analytics: session is the current session, eventFactory makes its events, logger logs them. */
public class SessionAnalytics {
    public final AnalyticsLogger logger;
    public final SessionEventFactory eventFactory = new SessionEventFactory();
    public AnalyticsSession session;

    public SessionAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    /** Ends the reporting round. */
    public void endSession() {
        session = null;
    }
}
