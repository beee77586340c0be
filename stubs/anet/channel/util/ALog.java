// Stand-in for UMeng/ACCS network log (anet.channel), which can't be had here: writes to logcat.
package anet.channel.util;

import android.util.Log;

public class ALog {
    public static void e(String tag, String msg, String seq, Throwable tr, Object... params) {
        StringBuilder sb = new StringBuilder();
        if (seq != null) sb.append('[').append(seq).append("] ");
        sb.append(msg);
        for (Object p : params) sb.append(' ').append(p);
        Log.e(tag, sb.toString(), tr);
    }
}
