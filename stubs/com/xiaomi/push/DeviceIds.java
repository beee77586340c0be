// Stand-in for a Xiaomi MiPush internal device-id helper (shrunk name z4_2), which can't be had
// here: the device id is the Android id.
package com.xiaomi.push;

import android.content.Context;
import android.provider.Settings;

public class z4_2 {
    public static String l(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
