package media.player;

/**
 * MediaPlayerWrapper expects the info, error and completion listeners to be VideoViewListener
 * instances.
 */
public interface VideoPlayerApi {

    void setOnVideoSizeChangedListener(OnVideoSizeListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(SeekCompleteListener listener);

    void setOnErrorListener(OnPlaybackListener listener);

    void setOnPreparedListener(PreparedListener listener);
}
