package media.player;

import android.media.MediaPlayer;

import video.zoom.VideoViewListener;

/**
 * The listener must be a VideoViewListener, or every reported error throws ClassCastException.
 */
public final class ErrorListenerAdapter implements MediaPlayer.OnErrorListener {

    public final MediaPlayerWrapper player;
    public final OnPlaybackListener listener;

    public ErrorListenerAdapter(MediaPlayerWrapper player, OnPlaybackListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ((VideoViewListener) listener).onError(player, what, extra);
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
