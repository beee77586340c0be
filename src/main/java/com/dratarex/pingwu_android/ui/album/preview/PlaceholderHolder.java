/*
 * Declares an empty class with no fields and a no-argument constructor.
 */
package com.dratarex.pingwu_android.ui.album.preview;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}
