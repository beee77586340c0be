/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package apiclient;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection state of one client: whether it connected, and the account accessor and scopes that
 * sign-in delivered for it.
 */
public class ClientConnectionCallback {
    public final Object manager;
    public final Object clientKey;
    public final Object client;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;
    public ConnectionResult signInFailure;

    public ClientConnectionCallback(ApiManager manager, Object clientKey, Object client) {
        this.manager = manager;
        this.clientKey = clientKey;
        this.client = client;
    }

    public void onSignInFailure(ConnectionResult result) {
        signInFailure = result;
    }
}
