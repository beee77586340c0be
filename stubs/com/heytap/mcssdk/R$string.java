// Stand-in for the string resources of OPPO/HeyTap push (com.heytap.mcssdk), which can't be had
// here: the one string the files read is defined in the app's res/values/strings_push.xml.
package com.heytap.mcssdk;

public final class R$string {
    public static final int system_default_channel = com.dratarex.pingwu_android.R.string.system_default_channel;
}
