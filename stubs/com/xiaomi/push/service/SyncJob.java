/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

/** One sync job. */
public abstract class SyncJob {
    public abstract void sync();
}
