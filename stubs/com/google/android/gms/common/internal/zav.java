/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/** Account resolution answer: the account binder (b_3) and its result (c). */
public final class zav {
    public final IBinder b_3;
    public final ConnectionResult c;

    public zav(IBinder b_3, ConnectionResult c) {
        this.b_3 = b_3;
        this.c = c;
    }
}
