package media.player;

/** Hears playback errors and progress. The player casts it to the view listener that handles the event. */
public interface OnPlaybackListener {
    void onError(MediaPlayerWrapper mediaPlayerWrapper, int what, int extra);

    void onProgress(MediaPlayerWrapper mediaPlayerWrapper, int current, int total);
}
