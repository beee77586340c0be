/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import java.util.HashMap;
import java.util.Map;

/** Sync jobs by name (d) and whether a sync pass is running (c). */
public class g1_2 {
    public final Map<String, h2_2> d = new HashMap<>();
    public boolean c;
}
