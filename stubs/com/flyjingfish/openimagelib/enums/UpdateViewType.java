// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib.enums;

/** Where changed items go relative to the list the viewer was opened from. */
public enum UpdateViewType { NONE, FORWARD, BACKWARD }
