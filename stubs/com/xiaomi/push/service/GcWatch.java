/* Stand-in for a Xiaomi push SDK class (its own name is obfuscated by the SDK, not on Maven Central): a flag a waiting thread watches, set under the object's monitor. */
package com.xiaomi.push.service;

public class GcWatch {
    public boolean collected;
}
