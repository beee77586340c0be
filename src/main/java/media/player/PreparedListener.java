/*
 * Callback receiving the MediaPlayerWrapper, not the platform player, once playback is prepared.
 */
package media.player;

public interface PreparedListener {
    void onPrepared(MediaPlayerWrapper player);
}
