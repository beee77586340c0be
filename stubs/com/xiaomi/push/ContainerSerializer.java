/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** Serializes a wrapped push container to bytes. */
public class ContainerSerializer {
    public static byte[] serialize(Object container) {
        return ((he) container).payload;
    }
}
