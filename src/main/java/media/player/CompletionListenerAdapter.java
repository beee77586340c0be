/*
 * Adapter installed by MediaPlayerWrapper.setOnCompletionListener; on playback completion it
 * ignores the platform MediaPlayer argument and reports the wrapper it was built with.
 */
package media.player;

import android.media.MediaPlayer;

/** Bridges the platform completion callback to an OnCompletionListener, passing the wrapper. */
public final class CompletionListenerAdapter implements MediaPlayer.OnCompletionListener {

    public final OnCompletionListener listener;
    public final MediaPlayerWrapper player;

    public CompletionListenerAdapter(MediaPlayerWrapper player, OnCompletionListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        listener.onCompletion(player);
    }
}
