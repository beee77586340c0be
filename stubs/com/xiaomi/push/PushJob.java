/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

/** A push job run by the job manager. */
public abstract class PushJob implements Runnable {
}
