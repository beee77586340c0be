// Stand-in for vivo push's log helper (shrunk name u_2), which can't be had here: writes to logcat.
package com.vivo.push.util;

import android.util.Log;

public class u_2 {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
