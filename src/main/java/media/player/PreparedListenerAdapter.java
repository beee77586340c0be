/*
 * Adapter installed by MediaPlayerWrapper.setOnPreparedListener; when the platform player is
 * prepared it calls the listener with the stored wrapper.
 */
package media.player;

import android.media.MediaPlayer;

public final class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener {

    public final PreparedListener listener;
    public final MediaPlayerWrapper player;

    public PreparedListenerAdapter(MediaPlayerWrapper player, PreparedListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        listener.onPrepared(player);
    }
}
