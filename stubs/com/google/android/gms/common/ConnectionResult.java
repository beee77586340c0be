/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common;

/** Outcome of a connection; b_3 is the status code, 0 meaning success. */
public final class ConnectionResult {
    public final int b_3;

    public ConnectionResult(int statusCode) {
        this.b_3 = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b_3 + "}";
    }
}
