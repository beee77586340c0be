/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Session analytics: g is the current session, b_3 makes its events, a logs them. */
public class e1_2 {
    public final AnalyticsLogger a;
    public final SessionEventFactory b_3 = new SessionEventFactory();
    public f1_2 g;

    public e1_2(AnalyticsLogger a) {
        this.a = a;
    }

    /** Ends the reporting round. */
    public void f() {
        g = null;
    }
}
