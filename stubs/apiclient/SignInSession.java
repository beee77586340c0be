/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package apiclient;

import java.util.Set;

import com.google.android.gms.common.api.Api;

/** A sign-in in progress: where its answer goes, the client to close after, and the scopes asked. */
public class SignInSession {
    public static final Api.AbstractClientBuilder API_BUILDER = new Api.AbstractClientBuilder() {
    };

    /** The sign-in client, closed once an answer arrives. */
    public static class SignInClient {
        public boolean connected = true;

        public void disconnect() {
            connected = false;
        }
    }

    public final ClientConnectionCallback callback;
    public final SignInClient signInClient = new SignInClient();
    public final Set scopes;

    public SignInSession(ClientConnectionCallback callback, Set scopes) {
        this.callback = callback;
        this.scopes = scopes;
    }
}
