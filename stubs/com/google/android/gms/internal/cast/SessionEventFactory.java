/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Makes the builder of a session event. */
public class SessionEventFactory {
    public MessageBuilder c(AnalyticsSession session) {
        return new MessageBuilder(new AnalyticsEvent());
    }
}
