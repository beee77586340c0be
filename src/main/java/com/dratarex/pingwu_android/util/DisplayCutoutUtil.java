package com.dratarex.pingwu_android.util;

import android.view.WindowManager;

/** The app's full-screen helper for API 28+: lets the window draw into the display cutout. */
public final class DisplayCutoutUtil {
    private DisplayCutoutUtil() {
    }

    /** Lays the window out under the cutout on the short edges (notch screens). */
    public static void layoutInShortEdges(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
