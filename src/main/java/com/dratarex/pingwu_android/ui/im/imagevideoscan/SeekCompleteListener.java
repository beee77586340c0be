/*
 * Seek-complete callback registered by playLocalVideo; it ignores every event.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import media.player.MediaPlayerWrapper;

public final class SeekCompleteListener implements media.player.SeekCompleteListener {

    @Override
    public final void onSeekComplete(MediaPlayerWrapper mediaPlayerWrapper) {
    }
}
