/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import java.util.HashMap;
import java.util.Map;

/** Sync jobs by name (jobs) and whether a sync pass is running (syncing). */
public class SyncJobRegistry {
    public final Map<String, SyncJob> jobs = new HashMap<>();
    public boolean syncing;
}
