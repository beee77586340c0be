/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** A cast analytics event; setFeatureUsage sets its feature usage part. */
public class AnalyticsEvent {
    public FeatureUsageReport usage;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new AnalyticsEvent());
    }

    public static void setFeatureUsage(AnalyticsEvent event, FeatureUsageReport usage) {
        event.usage = usage;
    }
}
