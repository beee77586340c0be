/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package api.telemetry;

import com.google.android.gms.common.ConnectionResult;

/** The manager's record of one client; keeps the last connection failure. */
public class ClientRecord {
    public ConnectionResult lastFailure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        lastFailure = result;
    }
}
