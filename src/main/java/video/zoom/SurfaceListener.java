/*
 * Starts video playback once the TextureView's surface texture becomes available. It wraps the
 * texture in a Surface, stores it on the VideoView and then calls startPlayback; size changes and
 * frame updates are ignored.
 */
package video.zoom;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoView videoView;

    public SurfaceListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        VideoView videoView = this.videoView;
        videoView.surface = surface;
        videoView.startPlayback();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }
}
