/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import com.xiaomi.push.gf;
import com.xiaomi.push.he;

/** Wraps a push action into the container the service sends. */
public class c2_2 {
    public static Object d(String appId, String packageName, he message, gf action, boolean encrypt) {
        return new he(appId, packageName, message.payload);
    }
}
