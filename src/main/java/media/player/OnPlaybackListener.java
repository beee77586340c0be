package media.player;

/** Hears playback errors and progress. */
public interface OnPlaybackListener {
    void onError(MediaPlayerWrapper mediaPlayerWrapper, int what, int extra);

    void onProgress(MediaPlayerWrapper mediaPlayerWrapper, int current, int total);
}
