package com.dratarex.pingwu_android.ui.album.preview.gsy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.flyjingfish.openimagefulllib.FullscreenHelper;
import com.flyjingfish.openimagefulllib.FullscreenOptions;

import app.listener.ClickDispatcher;

/**
 * The viewer's video player. It is registered with VideoPlaybackHelper under its own key, is
 * released when the lifecycle it is given ends, and c(url) sets it up for an address and starts it,
 * handing back the helper that switches it to full screen (its full-screen button does the same).
 */
public class GSYVideoPlayer extends com.flyjingfish.openimagefulllib.GSYVideoPlayer {
    private final String videoKey = "player@" + System.identityHashCode(this);
    protected FullscreenHelper fullscreenHelper;
    protected Object mVideoPlayStatus;

    public GSYVideoPlayer(Context context) {
        super(context);
        VideoPlaybackHelper.register(videoKey, this);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        VideoPlaybackHelper.register(videoKey, this);
    }

    public String getVideoKey() {
        return videoKey;
    }

    /** Releases the player when the owner is destroyed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    VideoPlaybackHelper.release(videoKey);
                }
            }
        });
    }

    public void setmVideoPlayStatus(Object videoPlayStatus) {
        mVideoPlayStatus = videoPlayStatus;
    }

    /** Sets the player up for url, starts it and returns its full-screen helper. */
    public FullscreenHelper c(String url) {
        setUp(url, true, "");
        fullscreenHelper = new FullscreenHelper(getContext(), this);
        fullscreenHelper.optionsBuilder = new FullscreenOptions();
        if (getFullscreenButton() != null) {
            getFullscreenButton().setOnClickListener(new ClickDispatcher(this, 9));
        }
        startPlayLogic();
        return fullscreenHelper;
    }

    /** A click on the full-screen button: enters or leaves full screen once c(url) has run. */
    public static void onViewClick(GSYVideoPlayer player) {
        if (player.fullscreenHelper != null) {
            player.fullscreenHelper.toggleFullscreen();
        }
    }
}
