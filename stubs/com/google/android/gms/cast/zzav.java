/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast;

/** Device info a cast device reports. */
public final class zzav {
    public final int capabilities;

    public zzav(int capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zzav && ((zzav) other).capabilities == capabilities;
    }

    @Override
    public int hashCode() {
        return capabilities;
    }
}
