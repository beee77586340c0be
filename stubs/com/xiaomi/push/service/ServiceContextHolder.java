/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import android.content.Context;

/** The context the push service runs in, set when the service starts. */
public class ServiceContextHolder {
    public static Context context;
}
