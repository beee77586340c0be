/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.common.api;

/** Builds the sign-in API client. */
public class a_2 {
}
