/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Client info of a usage report: a static id and an instance id. */
public class n1_2 {
    public String staticId;
    public String instanceId;

    public static b5_2 l() {
        return new b5_2(new n1_2());
    }

    public static void o(n1_2 info, String staticId) {
        info.staticId = staticId;
    }

    public static void n(n1_2 info, String instanceId) {
        info.instanceId = instanceId;
    }
}
