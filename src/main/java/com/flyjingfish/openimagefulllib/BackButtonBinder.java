/*
 * Attaches a click listener to a video player's back button when e() runs, choosing it by kind: a
 * ClickDispatcher with code 2 for a VideoPlayerFragment, or a DoingsClickListener with code 12 for
 * a VideoPlayerFgt. The fragment and kind are fixed at construction.
 */
package com.flyjingfish.openimagefulllib;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.dratarex.pingwu_android.ui.mine.doings.DoingsClickListener;
import com.dratarex.pingwu_android.ui.video.VideoPlayerFgt;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.listener.ClickDispatcher;

public final class BackButtonBinder extends GSYSampleCallBack {
    public final BaseImageFragment fragment;
    public final int kind;

    public BackButtonBinder(BaseImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void e() {
        // Only 0 selects the first branch; any other kind casts the fragment to VideoPlayerFgt, so
        // a mismatched fragment and kind throw ClassCastException.
        switch (kind){
            case 0:
                VideoPlayerFragment videoFragment = (VideoPlayerFragment) fragment;
                if (videoFragment.videoPlayer.getBackButton() != null) {
                    videoFragment.videoPlayer.getBackButton().setOnClickListener(new ClickDispatcher(videoFragment, 2));
                }
                break;
            default:
                VideoPlayerFgt fgt = (VideoPlayerFgt) fragment;
                if (fgt.videoPlayer.getBackButton() != null) {
                    fgt.videoPlayer.getBackButton().setOnClickListener(new DoingsClickListener(fgt,12));
                }
                break;
        }
    }
}
