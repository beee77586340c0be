/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** One small data item queued for upload; d_4 is its id. */
public class gj {
    public final String id;

    public gj(String id) {
        this.id = id;
    }

    public String d_4() {
        return id;
    }
}
