/*
 * Adapter installed by MediaPlayerWrapper.setOnInfoListener that applies rotation info events to a
 * video view and ignores every other info code.
 */
package media.player;

import android.media.MediaPlayer;
import android.view.View;

import video.zoom.VideoViewListener;

public final class InfoListenerAdapter implements MediaPlayer.OnInfoListener {

    public final OnPreparedListener listener;

    public InfoListenerAdapter(MediaPlayerWrapper player, OnPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // The listener must be a VideoViewListener; any other OnPreparedListener fails here with
        // ClassCastException on the first info event.
        VideoViewListener videoListener = (VideoViewListener) this.listener;
        // 10001: video rotation changed, extra holds the new angle
        if (what == 10001) {
            View view = videoListener.videoView;
            view.setRotation(extra);
            view.requestLayout();
        } else {
            videoListener.getClass();
        }
        return false;
    }
}
