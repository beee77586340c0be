/*
 * Owns one platform MediaPlayer, created with the wrapper, and exposes it through VideoPlayerApi.
 * Each setter wraps the caller's listener in an adapter that passes this wrapper instead of the
 * raw player, and the getters read position, duration and video size straight from the player.
 */
package media.player;

import android.media.MediaPlayer;

public final class MediaPlayerWrapper implements VideoPlayerApi {

    public final MediaPlayer player;

    public MediaPlayerWrapper() {
        player = new MediaPlayer();
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeListener listener) {
        // The platform keeps one listener per event type, so calling any of these setters again
        // replaces the adapter installed before.
        player.setOnVideoSizeChangedListener(new VideoSizeListenerAdapter(this, listener));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(new CompletionListenerAdapter(this, listener));
    }

    @Override
    public void setOnInfoListener(OnPreparedListener listener) {
        // The info adapter casts this listener to VideoViewListener when an info event arrives, so
        // it must be that type.
        player.setOnInfoListener(new InfoListenerAdapter(this, listener));
    }

    @Override
    public void setOnSeekCompleteListener(SeekCompleteListener listener) {
        player.setOnSeekCompleteListener(new SeekCompleteListenerAdapter(this, listener));
    }

    @Override
    public void setOnErrorListener(OnPlaybackListener listener) {
        player.setOnErrorListener(new ErrorListenerAdapter(this, listener));
    }

    @Override
    public void setOnPreparedListener(PreparedListener listener) {
        player.setOnPreparedListener(new PreparedListenerAdapter(this, listener));
    }

    public final int getPosition() {
        return player.getCurrentPosition();
    }

    public final int getDuration() {
        return player.getDuration();
    }

    public final int getVideoHeight() {
        return player.getVideoHeight();
    }

    public final int getVideoWidth() {
        return player.getVideoWidth();
    }
}
