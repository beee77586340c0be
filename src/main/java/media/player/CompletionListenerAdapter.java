package media.player;

import android.media.MediaPlayer;

import video.zoom.VideoViewListener;

/**
 * The listener must be a VideoViewListener; otherwise playback completion throws
 * ClassCastException here.
 */
public final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {

    public final OnCompletionListener listener;
    public final MediaPlayerWrapper player;

    public CompletionListenerAdapter(MediaPlayerWrapper player, OnCompletionListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ((VideoViewListener) listener).onCompletion(player);
    }
}
