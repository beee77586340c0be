package media.player;

import android.media.MediaPlayer;

public final class VideoSizeListenerAdapter implements MediaPlayer.OnVideoSizeChangedListener {

    public final OnVideoSizeListener listener;

    /**
     * The player argument is not kept; only the listener is stored.
     */
    public VideoSizeListenerAdapter(MediaPlayerWrapper player, OnVideoSizeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Size changes are ignored; only the listener is required to be present.
        listener.getClass();
    }
}
