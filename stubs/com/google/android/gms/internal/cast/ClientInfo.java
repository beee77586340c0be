/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** Client info of a usage report: a static id and an instance id. */
public class ClientInfo {
    public String staticId;
    public String instanceId;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ClientInfo());
    }

    public static void setStaticId(ClientInfo info, String staticId) {
        info.staticId = staticId;
    }

    public static void setInstanceId(ClientInfo info, String instanceId) {
        info.instanceId = instanceId;
    }
}
