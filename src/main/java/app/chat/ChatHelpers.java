package com.bumptech.glide;

import com.garlator.lib_base.BaseApp;
import com.tencent.mmkv.MMKV;

/** The chat's small static helpers under this shrunk name: string lookup and the voice-playback setting. */
public final class e_2 {
    private e_2() {
    }

    /** The app string resId, formatted with args. */
    public static String x(int resId, Object... args) {
        return BaseApp.Companion.getAppContext().getString(resId, args);
    }

    /**
     * Whether voice messages play through the loudspeaker ("EnableSoundMessageSpeaker", switched by the
     * message menu); the loudspeaker is used until the user picks the earpiece.
     */
    public static boolean G() {
        return MMKV.defaultMMKV().getBoolean("EnableSoundMessageSpeaker", true);
    }
}
