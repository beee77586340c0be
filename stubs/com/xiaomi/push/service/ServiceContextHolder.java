/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import android.content.Context;

/** The context the push service runs in (c), set when the service starts. */
public class n1_2 {
    public static Context c;
}
