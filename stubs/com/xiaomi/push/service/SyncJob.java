/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

/** One sync job. */
public abstract class h2_2 {
    public abstract void a();
}
