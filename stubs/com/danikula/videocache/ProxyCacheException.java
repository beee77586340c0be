// Stand-in for AndroidVideoCache (com.danikula.videocache), not served here: own code, only what the app calls.
package com.danikula.videocache;

/** A failure of the local video cache proxy. */
public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
