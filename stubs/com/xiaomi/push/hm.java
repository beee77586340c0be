// Stand-in for a Xiaomi MiPush internal unregistration result (shrunk name hm), which can't be had
// here: error code a, reason d, app id c.
package com.xiaomi.push;

public class hm {
    public long a;
    public String c;
    public String d;

    public String a_6() {
        return c;
    }
}
