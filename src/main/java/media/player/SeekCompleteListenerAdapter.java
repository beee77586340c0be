/*
 * Adapter installed by MediaPlayerWrapper.setOnSeekCompleteListener; each finished seek is
 * reported to the listener with the stored wrapper rather than the platform player.
 */
package media.player;

import android.media.MediaPlayer;

public final class SeekCompleteListenerAdapter implements MediaPlayer.OnSeekCompleteListener {

    public final MediaPlayerWrapper player;
    public final SeekCompleteListener listener;

    public SeekCompleteListenerAdapter(MediaPlayerWrapper player, SeekCompleteListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        listener.onSeekComplete(player);
    }
}
