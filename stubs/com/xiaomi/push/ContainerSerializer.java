/* Stand-in for a Xiaomi push SDK internal (shrunk name, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** Serializes a wrapped push container to bytes. */
public class g5_2 {
    public static byte[] w(Object container) {
        return ((he) container).payload;
    }
}
