package media.player;

/** Hears that playback reached the end. The player casts it to the view listener that handles the event. */
public interface OnCompletionListener {
    void onCompletion(MediaPlayerWrapper mediaPlayerWrapper);
}
