/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** A cast analytics event; s sets its feature usage part. */
public class u1_2 {
    public j1_2 usage;

    public static b5_2 m() {
        return new b5_2(new u1_2());
    }

    public static void s(u1_2 event, j1_2 usage) {
        event.usage = usage;
    }
}
