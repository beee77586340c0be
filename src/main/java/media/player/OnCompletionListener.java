package media.player;

/** Hears that playback reached the end. */
public interface OnCompletionListener {
    void onCompletion(MediaPlayerWrapper mediaPlayerWrapper);
}
