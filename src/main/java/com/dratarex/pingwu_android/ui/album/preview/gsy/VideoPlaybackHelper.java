package com.dratarex.pingwu_android.ui.album.preview.gsy;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds a player by the key it was registered under (GSYVideoPlayer.getVideoKey()), so a page can
 * pause, resume and release its player by key from its own lifecycle.
 */
public final class VideoPlaybackHelper {
    private static final Map<String, WeakReference<GSYBaseVideoPlayer>> PLAYERS = new HashMap<>();

    private VideoPlaybackHelper() {
    }

    static void register(String key, GSYBaseVideoPlayer player) {
        PLAYERS.put(key, new WeakReference<>(player));
    }

    private static GSYBaseVideoPlayer get(String key) {
        WeakReference<GSYBaseVideoPlayer> ref = PLAYERS.get(key);
        return ref == null ? null : ref.get();
    }

    public static void pause(String key) {
        GSYBaseVideoPlayer player = get(key);
        if (player != null) player.onVideoPause();
    }

    public static void resume(String key) {
        GSYBaseVideoPlayer player = get(key);
        if (player != null && player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PAUSE) player.onVideoResume();
    }

    /** Releases the player and forgets the key. */
    public static void release(String key) {
        WeakReference<GSYBaseVideoPlayer> ref = PLAYERS.remove(key);
        GSYBaseVideoPlayer player = ref == null ? null : ref.get();
        if (player != null) player.release();
    }
}
