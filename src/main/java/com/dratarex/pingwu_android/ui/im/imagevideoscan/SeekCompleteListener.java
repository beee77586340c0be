package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import media.player.MediaPlayerWrapper;
import player.OnSeekCompleteListener;

/**
 * Does nothing on seek completion. playLocalVideo installs it.
 */
public final class SeekCompleteListener implements OnSeekCompleteListener {

    @Override
    public final void onSeekComplete(MediaPlayerWrapper mediaPlayerWrapper) {
    }
}
