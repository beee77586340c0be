/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

import java.util.ArrayList;

/** A feature usage report: the used features and the client info. */
public class FeatureUsageReport {
    public ArrayList features = new ArrayList();
    public ClientInfo client;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FeatureUsageReport());
    }

    public static void setFeatures(FeatureUsageReport usage, ArrayList features) {
        usage.features = features;
    }

    public static void setClientInfo(FeatureUsageReport usage, ClientInfo client) {
        usage.client = client;
    }
}
