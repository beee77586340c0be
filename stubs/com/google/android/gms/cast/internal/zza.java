/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Application status of a cast device (a). */
public final class zza extends AbstractSafeParcelable {
    public final String a;

    public zza(String a) {
        this.a = a;
    }
}
