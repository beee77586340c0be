/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;

import java.util.HashSet;

import castdevice.CastLogger;

/**
 * Feature usage tracker: usedFeatures holds the features used, reportedFeatures those last
 * reported, lastReportTime the last report time; analyticsLogger logs the report and preferences
 * keeps the timestamps.
 */
public class FeatureUsageAnalytics {
    public static final CastLogger LOG = new CastLogger("FeatureUsageAnalytics");
    public static final String STATIC_ID = "cast";
    public final AnalyticsLogger analyticsLogger;
    public final SharedPreferences preferences;
    public final String instanceId;
    public final HashSet<zzln> usedFeatures = new HashSet<>();
    public final HashSet<zzln> reportedFeatures = new HashSet<>();
    public long lastReportTime;

    public FeatureUsageAnalytics(AnalyticsLogger analyticsLogger, SharedPreferences preferences, String instanceId) {
        this.analyticsLogger = analyticsLogger;
        this.preferences = preferences;
        this.instanceId = instanceId;
    }
}
