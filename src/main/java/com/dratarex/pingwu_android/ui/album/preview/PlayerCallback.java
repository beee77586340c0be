/*
 * Adapts GSY player callbacks for ShowVideoPlayerFgt, with kind choosing the behaviour. Kind 0 is
 * installed on the player in onViewCreated, and when onComplete or q fires it makes a
 * PreviewVideoAndImg host call showTitle. Kind 1 is installed on the options builder in
 * preparePlayer, and when e fires it reattaches the back button's listener. d and j do nothing for
 * either kind.
 */
package com.dratarex.pingwu_android.ui.album.preview;

import androidx.fragment.app.FragmentActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.listener.ClickDispatcher;

public final class PlayerCallback extends GSYSampleCallBack {
    public final int kind;
    public final ShowVideoPlayerFgt fragment;

    public PlayerCallback(ShowVideoPlayerFgt playerFragment, int i) {
        super();
        this.kind = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void d(Object... objArr) {

    }

    @Override
    public final void e() {
        switch (this.kind) {
            case 0:
                return;
            default:
                if (this.fragment.player.getBackButton() != null) {
                    // A fresh ClickDispatcher(fragment, 7) replaces the back button's listener,
                    // the same kind of dispatcher that onViewCreated sets.
                    this.fragment.player.getBackButton().setOnClickListener(new ClickDispatcher(this.fragment, 7));
                }
        }
    }

    @Override
    public final void j(String str, Object... objArr) {

    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                int i = ShowVideoPlayerFgt.DEFAULT_INDEX;
                FragmentActivity activity = this.fragment.requireActivity();
                // Other host types are ignored; requireActivity throws if the fragment is no
                // longer attached.
                if (activity instanceof PreviewVideoAndImg) {
                    ((PreviewVideoAndImg) activity).showTitle();
                }
        }
    }

    @Override
    public final void q() {
        switch (this.kind) {
            case 0:
                int i = ShowVideoPlayerFgt.DEFAULT_INDEX;
                FragmentActivity activity = this.fragment.requireActivity();
                if (activity instanceof PreviewVideoAndImg) {
                    ((PreviewVideoAndImg) activity).showTitle();
                }
        }
    }
}
