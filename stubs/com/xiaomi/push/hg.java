// Stand-in for a Xiaomi MiPush internal registration result (shrunk name hg), which can't be had
// here: error code a_6 (0 = registered), reason d, regId e, regSec f, app id c.
package com.xiaomi.push;

public class hg {
    public long a_6;
    public String c;
    public String d;
    public String e;
    public String f;

    public String c_4() {
        return c;
    }

    public long a_7() {
        return a_6;
    }
}
