/*
 * Callback receiving the MediaPlayerWrapper, not the platform player, when a seek finishes.
 */
package media.player;

public interface SeekCompleteListener {
    void onSeekComplete(MediaPlayerWrapper player);
}
