// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Debug log of the player; off unless enabled. */
public final class Debuger {
    private static boolean enabled = false;

    private Debuger() {
    }

    public static void enable() { enabled = true; }

    public static void printfLog(String text) {
        if (enabled && text != null) Log.i("GSYVideoPlayer", text);
    }
}
