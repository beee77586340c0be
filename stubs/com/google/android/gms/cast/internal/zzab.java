/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Device status of a cast device: volume (a), muted (b_3), active input (c), application (d),
 * standby (e), device info (f) and step interval (g).
 */
public final class zzab extends AbstractSafeParcelable {
    public double a;
    public boolean b_3;
    public int c;
    public ApplicationMetadata d;
    public int e;
    public zzav f;
    public double g = Double.NaN;
}
