/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import com.xiaomi.push.gf;
import com.xiaomi.push.he;

/** Wraps a push action into the container the service sends. */
public class PushContainers {
    public static Object wrap(String appId, String packageName, he message, gf action, boolean encrypt) {
        return new he(appId, packageName, message.payload);
    }
}
