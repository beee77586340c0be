// Stand-in for a Xiaomi MiPush internal device-id helper (its own name is obfuscated by the SDK), which
// can't be had here: the device id is the Android id.
package com.xiaomi.push;

import android.content.Context;
import android.provider.Settings;

public class DeviceIds {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
