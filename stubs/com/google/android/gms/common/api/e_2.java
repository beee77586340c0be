/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

import accountaccess.IAccountAccessor;

/** An API client: whether it needs sign-in, its scopes, the service it got, its last failure. */
public class e_2 {
    public final boolean requiresSignIn;
    public IAccountAccessor accountAccessor;
    public Set<?> grantedScopes = Collections.emptySet();
    public String failure;

    public e_2(boolean requiresSignIn) {
        this.requiresSignIn = requiresSignIn;
    }

    public boolean f() {
        return requiresSignIn;
    }

    public Set a() {
        return Collections.emptySet();
    }

    public void b(IAccountAccessor accessor, Set scopes) {
        accountAccessor = accessor;
        grantedScopes = scopes;
    }

    public void c(String message) {
        failure = message;
    }
}
