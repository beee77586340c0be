/*
 * Connects a ScaleGestureDetector to the handler's ScaleHelper, passing each pinch step's factor
 * and focus point.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener
        implements ScaleGestureDetector.OnScaleGestureListener {

    public final TouchHandler cacheObj;

    public ScaleListener(TouchHandler control) {
        this.cacheObj = control;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // A NaN or infinite factor is reported as unhandled and never reaches the matrix. A zero
        // or positive factor is applied, while a negative one is dropped but still returns true.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
            return false;

        if (scaleFactor >= 0) {
            TouchHandler c = cacheObj;
            ScaleHelper cc = c.controller;
            cc.zoomAt(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }

        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Accepting every start lets each pinch proceed to onScale.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }
}
