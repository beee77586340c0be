/*
 * Receives the media player's callbacks for one VideoView and forwards each to the matching
 * listener held by the view, skipping any that are null. Before forwarding, onPrepared computes
 * the base transform that fits the video into the padded view, centred with its aspect ratio kept.
 * That base matrix is the one ZoomController.applyMatrix later combines with the zoom support
 * matrix. Progress events also refresh the view's state before they are forwarded.
 */
package video.zoom;

import android.graphics.Matrix;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

import media.player.MediaPlayerWrapper;
import media.player.OnCompletionListener;
import media.player.OnPlaybackListener;
import media.player.OnPreparedListener;
import media.player.OnVideoSizeListener;
import media.player.PreparedListener;
import media.player.SeekCompleteListener;

public final class VideoViewListener implements PreparedListener, OnPreparedListener, OnVideoSizeListener,
        OnPlaybackListener, OnCompletionListener, SeekCompleteListener {
    public final VideoView videoView;

    public VideoViewListener(VideoView videoView) {
        this.videoView = videoView;
    }

    // Fits the video into the view keeping its aspect ratio, centred.
    @Override
    public final void onPrepared(MediaPlayerWrapper mediaPlayerWrapper) {
        VideoView view = this.videoView;
        float videoHeight = mediaPlayerWrapper.getVideoHeight();
        float videoWidth = mediaPlayerWrapper.getVideoWidth();
        float viewHeight = view.getHeight() - view.getPaddingBottom() - view.getPaddingTop();
        float viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float scaledWidth = viewHeight * videoWidth / videoHeight;
        float scaledHeight;
        // Example: a 1080×1920 view with a 1920×1080 video gives a scaledWidth of about 3413,
        // which exceeds 1080, so the height becomes 607.5 and the width 1080.
        if (scaledWidth > viewWidth) {
            scaledHeight = videoHeight * viewWidth / videoWidth;
            scaledWidth = viewWidth;
        } else {
            scaledHeight = viewHeight;
        }
        // A TextureView stretches the frame over the whole view, so the scale is a ratio to the
        // view size. In the example the ratios are scaleX 1 and scaleY about 0.316.
        float scaleX = scaledWidth / viewWidth;
        float scaleY = scaledHeight / viewHeight;
        float translateX = (viewWidth - scaledWidth) / 2.0F;
        // In the example this gives translateY (1920 - 607.5) / 2 = 656.25 and translateX 0.
        float translateY = (viewHeight - scaledHeight) / 2.0F;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        matrix.postTranslate(translateX, translateY);
        // Stored so later zoom steps can be concatenated on top of this fit.
        view.baseMatrix.set(matrix);
        view.setTransform(matrix);
        view.invalidate();
        // Forwarded only after the transform is set, so the outside listener sees the fitted view.
        PreparedListener preparedListener = view.preparedListener;
        if (preparedListener != null) {
            preparedListener.onPrepared(mediaPlayerWrapper);
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayerWrapper mediaPlayerWrapper) {
        SeekCompleteListener seekCompleteListener = this.videoView.seekCompleteListener;
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete(mediaPlayerWrapper);
        }
    }

    public final void onCompletion(MediaPlayerWrapper mediaPlayerWrapper) {
        OnCompletionListener completionListener = this.videoView.completionListener;
        if (completionListener != null) {
            completionListener.onCompletion(mediaPlayerWrapper);
        }
    }

    public final void onError(MediaPlayerWrapper mediaPlayerWrapper, int what, int extra) {
        OnPlaybackListener errorListener = this.videoView.errorListener;
        if (errorListener != null) {
            errorListener.onError(mediaPlayerWrapper, what, extra);
        }
    }

    public final void onProgress(MediaPlayerWrapper mediaPlayerWrapper, int current, int total) {
        // The view state is refreshed before the outside progress listener runs.
        this.videoView.refreshState();
        OnPlaybackListener progressListener = this.videoView.progressListener;
        if (progressListener != null) {
            progressListener.onProgress(mediaPlayerWrapper, current, total);
        }
    }
}
