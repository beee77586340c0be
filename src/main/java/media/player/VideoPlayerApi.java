package media.player;

/**
 * MediaPlayerWrapper expects the info listener to be a VideoViewListener instance.
 */
public interface VideoPlayerApi {

    void setOnVideoSizeChangedListener(OnVideoSizeListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnPreparedListener listener);

    void setOnSeekCompleteListener(SeekCompleteListener listener);

    void setOnErrorListener(OnPlaybackListener listener);

    void setOnPreparedListener(PreparedListener listener);
}
