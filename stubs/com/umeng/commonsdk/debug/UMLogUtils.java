// Stand-in for UMeng common SDK's debug log helper, which can't be had here.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    /** The link text the debug log shows for a URL: the URL itself, trimmed. */
    public static String makeUrl(String url) {
        return url == null ? "" : url.trim();
    }
}
