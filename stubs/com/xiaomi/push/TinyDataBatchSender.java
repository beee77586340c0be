/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

import java.util.ArrayList;

/**
 * Sends queued data items one per run: f is the queue, c the scheduled run, d the sending task, e
 * the context holder. With a of 0, b is a Context; otherwise b is the scheduled executor.
 */
public class t0_2 {
    public Object f = new ArrayList<gj>();
    public Object c;
    public Object d;
    public Object e;
    public int a;
    public Object b;

    public t0_2(Object contextHolder) {
        this.e = contextHolder;
    }
}
