/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** A push action message: d_4 is its app id and b_4 its package name; payload is what it carries. */
public class he {
    public final String appId;
    public final String packageName;
    public final byte[] payload;

    public he(String appId, String packageName, byte[] payload) {
        this.appId = appId;
        this.packageName = packageName;
        this.payload = payload;
    }

    public String d_4() {
        return appId;
    }

    public String b_4() {
        return packageName;
    }
}
