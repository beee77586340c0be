/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import java.util.ArrayList;

/** A feature usage report: the used features and the client info. */
public class j1_2 {
    public ArrayList features = new ArrayList();
    public n1_2 client;

    public static b5_2 l() {
        return new b5_2(new j1_2());
    }

    public static void o(j1_2 usage, ArrayList features) {
        usage.features = features;
    }

    public static void n(j1_2 usage, n1_2 client) {
        usage.client = client;
    }
}
