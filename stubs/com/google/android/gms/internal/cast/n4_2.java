/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;

import java.util.HashSet;

import castdevice.CastLogger;

/**
 * Feature usage tracker: f holds the features used, g those last reported, h the last report time;
 * a logs the report and b keeps the timestamps.
 */
public class n4_2 {
    public static final CastLogger i = new CastLogger("FeatureUsageAnalytics");
    public static final String j = "cast";
    public final AnalyticsLogger a;
    public final SharedPreferences b;
    public final String c;
    public final HashSet<zzln> f = new HashSet<>();
    public final HashSet<zzln> g = new HashSet<>();
    public long h;

    public n4_2(AnalyticsLogger a, SharedPreferences b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
