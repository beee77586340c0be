/*
 * Forwards each pinch step from a ScaleGestureDetector to ZoomController.scaleBy at the gesture's
 * focal point. The videoView field is read by TouchListener to reach the view's parent.
 */
package video.zoom;

import android.view.ScaleGestureDetector;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomController zoomController;
    public final VideoView videoView;

    public ScaleListener(ZoomController zoomController, VideoView videoView) {
        this.zoomController = zoomController;
        this.videoView = videoView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor would corrupt the support matrix, so such events are reported
        // as unhandled.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            // Returns false when scaleBy refuses the step because the scale is already past a
            // bound.
            return ZoomController.scaleBy(this.zoomController, scaleFactor, focusX, focusY);
        }
        return false;
    }
}
