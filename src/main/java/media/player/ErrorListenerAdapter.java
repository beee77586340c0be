/*
 * Adapter installed by MediaPlayerWrapper.setOnErrorListener that forwards the what and extra
 * codes along with the wrapper.
 */
package media.player;

import android.media.MediaPlayer;

/** Bridges the platform error callback to an OnPlaybackListener, passing the wrapper. */
public final class ErrorListenerAdapter implements MediaPlayer.OnErrorListener {

    public final MediaPlayerWrapper player;
    public final OnPlaybackListener listener;

    public ErrorListenerAdapter(MediaPlayerWrapper player, OnPlaybackListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onError(player, what, extra);
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
