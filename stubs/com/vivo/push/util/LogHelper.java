// Stand-in for vivo push's log helper (its own name is obfuscated by the SDK), which can't be had here: writes to logcat.
package com.vivo.push.util;

import android.util.Log;

public class LogHelper {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
