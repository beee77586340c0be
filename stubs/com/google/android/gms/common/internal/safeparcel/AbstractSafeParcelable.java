/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common.internal.safeparcel;

/** Base of the parcelable status messages. */
public abstract class AbstractSafeParcelable {
}
