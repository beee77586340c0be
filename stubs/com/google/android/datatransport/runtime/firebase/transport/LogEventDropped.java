/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    /** Why events were dropped; the number is what the store keeps. */
    public enum Reason {
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
