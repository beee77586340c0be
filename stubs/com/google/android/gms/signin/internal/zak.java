/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/** Sign-in answer: its result (b_3) and the account resolution (c). */
public final class zak {
    public final ConnectionResult b_3;
    public final zav c;

    public zak(ConnectionResult b_3, zav c) {
        this.b_3 = b_3;
        this.c = c;
    }
}
