/* Stand-in for Google Play services' Api (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common.api;

import java.util.Set;

import accountaccess.IAccountAccessor;

public final class Api {
    private Api() {
    }

    /** Builds an API's client (here the sign-in client's). */
    public abstract static class AbstractClientBuilder {
    }

    /** An API client: whether it needs sign-in, its scopes, the service it gets, its failure. */
    public interface Client {
        boolean requiresSignIn();

        Set getScopesForConnectionlessNonSignIn();

        void getRemoteService(IAccountAccessor accessor, Set scopes);

        void disconnect(String reason);
    }
}
