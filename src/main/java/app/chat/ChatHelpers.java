package app.chat;

import com.garlator.lib_base.BaseApp;
import com.tencent.mmkv.MMKV;

/** The chat's small static helpers: string lookup and the voice-playback setting. */
public final class ChatHelpers {
    private ChatHelpers() {
    }

    /** The app string resId, formatted with args. */
    public static String getString(int resId, Object... args) {
        return BaseApp.Companion.getAppContext().getString(resId, args);
    }

    /**
     * Whether voice messages play through the loudspeaker ("EnableSoundMessageSpeaker", switched by the
     * message menu); the loudspeaker is used until the user picks the earpiece.
     */
    public static boolean isSoundSpeakerEnabled() {
        return MMKV.defaultMMKV().getBoolean("EnableSoundMessageSpeaker", true);
    }
}
