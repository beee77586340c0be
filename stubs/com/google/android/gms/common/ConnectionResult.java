/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common;

/** Outcome of a connection; its error code is 0 on success. */
public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
