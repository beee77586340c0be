/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

/** Records analytics events with their event codes. */
public class AnalyticsLogger {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<Integer> codes = new ArrayList<>();

    public void k(AnalyticsEvent event, int code) {
        events.add(event);
        codes.add(code);
    }
}
