/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.internal.cast;

/** A cast feature; zza is its number. */
public class zzln {
    private final int number;

    public zzln(int number) {
        this.number = number;
    }

    public int zza() {
        return number;
    }
}
