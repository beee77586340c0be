/*
 * Shows one video page of the preview pager on top of BaseImageFragment. onCreateView inflates the
 * player and passes the player, loading view, cover and small cover to the base class through i,
 * j, k and l, and onViewCreated configures the player paused and stores its video key. Playback is
 * prepared at most once per view, on the first resumePlaybackIfReady call (from o, which sets
 * shown, or from g) made while x is true and shown is set. Pause, resume and destroy drive
 * VideoPlaybackHelper by that key, and RecordPlayerPosition keeps the playback position per
 * activity and E, so a page starts again where it was paused.
 */
package com.dratarex.pingwu_android.ui.album.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.listener.CallbackDispatcher;
import app.listener.ClickDispatcher;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagefulllib.RecordPlayerPosition;
import com.flyjingfish.openimagefulllib.FullscreenHelper;
import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.dratarex.pingwu_android.ui.album.preview.gsy.VideoPlaybackHelper;

public class ShowVideoPlayerFgt extends BaseImageFragment<LoadingView> {
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    public PreviewImgVideoPlayer player;
    public PhotoView coverView;
    public PhotoView smallCoverView;
    public LoadingView loadingView;
    /**
     * Set by preparePlayer and null until then; d reads its fullscreen flag.
     */
    public FullscreenHelper playbackHandle;
    /**
     * Key used to address this page's player in VideoPlaybackHelper; it stays null until
     * onViewCreated.
     */
    public String videoKey;
    public boolean shown;
    /**
     * Keeps resumePlaybackIfReady from preparing more than once per created view; onViewCreated
     * resets it.
     */
    public boolean played;

    @Override
    public final boolean d() {
        // Returns true when there is no playback handle or the handle is not fullscreen; a
        // fullscreen handle is toggled out of fullscreen and false is returned.
        if (this.playbackHandle == null) {
            return true;
        }
        boolean fullscreen = this.playbackHandle.fullscreen;
        if (fullscreen) {
            this.playbackHandle.toggleFullscreen();
        }
        return !fullscreen;
    }

    @Override
    public final void e(float f) {
        this.f = f;
        if (this.player.getTextureViewContainer() != null) {
            this.player.getTextureViewContainer().setVisibility(View.GONE);
        }
        this.player.hideAllWidget();
    }

    @Override
    public final void f(float f) {
        this.f = f;
        this.player.hideAllWidget();
        if (f == 1.0f) {
            this.player.d();
        }
    }

    @Override
    public final void g() {
        super.g();
        this.resumePlaybackIfReady();
    }

    @Override
    public final View i() {
        return this.player;
    }

    @Override
    public final LoadingView j() {
        return this.loadingView;
    }

    @Override
    public final PhotoView k() {
        return this.coverView;
    }

    @Override
    public final PhotoView l() {
        return this.smallCoverView;
    }

    @Override
    public final void m(View view) {
        view.setVisibility(View.GONE);
        this.z = false;
        if (this.player.getStartButton() != null) {
            this.player.getStartButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void o() {
        // o and g both lead into resumePlaybackIfReady, and the played flag stops the second call
        // from preparing again.
        this.shown = true;
        this.resumePlaybackIfReady();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_preview_play, viewGroup, false);
        this.player = this.rootView.findViewById(R.id.video_player);
        this.smallCoverView = this.player.getSmallCoverImageView();
        this.coverView = this.player.getCoverImageView();
        this.loadingView = (LoadingView) this.player.getLoadingView();
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.videoKey != null) {
            VideoPlaybackHelper.release(this.videoKey);
        }
        // Positions recorded for this activity are cleared once it finishes.
        if (this.requireActivity().isFinishing()) {
            RecordPlayerPosition.INSTANCE.clearRecord(this.requireActivity());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.videoKey != null) {
            VideoPlaybackHelper.pause(this.videoKey);
            // The position saved here under the activity and E is what preparePlayer later passes
            // to setSeekOnStart.
            RecordPlayerPosition.INSTANCE.setPlayPosition(this.requireActivity(), this.E, this.player.getCurrentPositionWhenPlaying());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.videoKey != null) {
            VideoPlaybackHelper.resume(this.videoKey);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The player gets its kind 0 callback and is paused here before it has a URL; the URL
        // arrives only in preparePlayer.
        this.player.setLooping(false);
        this.player.setLifecycleOwner(this.getViewLifecycleOwner());
        this.player.setmVideoPlayStatus(new CallbackDispatcher(this, 4));
        this.player.setVideoAllCallBack(new PlayerCallback(this, 0));
        this.player.onVideoPause();
        if (this.player.getBackButton() != null) {
            this.player.getBackButton().setOnClickListener(new ClickDispatcher(this, 7));
        }
        this.videoKey = this.player.getVideoKey();
        this.player.hideAllWidget();
        // Cleared so that a recreated view can prepare playback again.
        this.played = false;
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s(View view) {
        view.setVisibility(View.VISIBLE);
        this.z = true;
        if (this.player.getStartButton() != null) {
            this.player.getStartButton().setVisibility(View.GONE);
        }
    }

    /**
     * Needs x, shown and not played. If F is false the player is prepared at once, whatever the
     * lifecycle state; if F is true it is prepared only in RESUMED, either now or through a
     * one-shot observer. Example: with F true and the state STARTED, the observer is added,
     * prepares on ON_RESUME and then removes itself.
     */
    public final void resumePlaybackIfReady() {
        if (this.x && this.shown && !this.played) {
            if (!this.F) {
                this.preparePlayer();
            }
            if (this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                if (this.F) {
                    this.preparePlayer();
                }
            } else {
                // Defer preparing until the fragment reaches RESUMED
                this.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            if (ShowVideoPlayerFgt.this.F) {
                                ShowVideoPlayerFgt.this.preparePlayer();
                            }
                            lifecycleOwner.getLifecycle().removeObserver(this);
                        }
                    }
                });
            }
            // Set at once, even when preparing is deferred, so a later call cannot register a
            // second observer.
            this.played = true;
        }
    }

    public final void preparePlayer() {
        this.playbackHandle = this.player.c(this.k.getVideoUrl());
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder builder = this.playbackHandle.optionsBuilder;
        // Callback kind 1 and the touch-widget flags are applied only when the handle carries an
        // options builder.
        if (builder != null) {
            builder.setVideoAllCallBack(new PlayerCallback(this, 1));
            this.player.setIsTouchWiget(false);
            this.player.setIsTouchWigetFull(false);
        }
        // Seeks to the position that onPause last saved for this activity and E.
        this.player.setSeekOnStart(RecordPlayerPosition.INSTANCE.getPlayPosition(this.requireActivity(), this.E));
        // Preparing can run before RESUMED when F is false, so in that case the player is paused
        // again.
        if (this.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            this.player.onVideoPause();
        }
    }
}
