/*
 * Callbacks for video playing, completion and pause, plus two click events, added to those in
 * ClickListener.
 */
package com.dratarex.pingwu_android.widget;

import com.dratarex.pingwu_android.widget.loadmoerview.ClickListener;

public interface VideoEventListener extends ClickListener {
    void onVideoPlaying();

    void onVideoComplete();

    void onVideoPause();

    void fengxiangClick();

    void backClick();
}
