// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib.enums;

public enum MediaType { NONE, IMAGE, VIDEO }
