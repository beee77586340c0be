package com.dratarex.pingwu_android.widget;

/**
 * Playback state callbacks plus fengxiangClick and backClick.
 */
public interface VideoEventListener {
    void onVideoPlaying();

    void onVideoComplete();

    void onVideoPause();

    void fengxiangClick();

    void backClick();
}
