/*
 * Holds a VideoView's zoom and pan state and applies it. A support matrix of user scaling and
 * translation is concatenated with the view's base fit matrix and set as the TextureView
 * transform. scaleBy and TouchListener's drag post changes to the support matrix, then call
 * applyMatrix and clampToBounds. clampToBounds centres the content or pulls an edge back, and
 * records scrollDirection for the parent-intercept check. getDisplayRect reports where the content
 * lies on screen, and getScale reads the zoom from the support matrix alone.
 */
package video.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.dratarex.pingwu_android.ui.im.imagevideoscan.video.VideoView;

import fling.FlingRunnable;

public final class ZoomController {
    public final Matrix supportMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];
    public final ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * The duration is in milliseconds and is read by ZoomAnimation.
     */
    public final int animDuration = 200;
    public VideoView view;
    public ScaleListener scaleListener;
    public FlingRunnable flingRunnable;
    public ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;
    /**
     * lastX and lastY hold the pointer position from the previous drag step, written by
     * TouchListener.
     */
    public float lastX;
    public float lastY;
    public float touchSlop;
    public float minFlingVelocity;
    public boolean isDragging;
    public int scrollDirection;

    // Refuses to zoom further in above scale 3 or further out below scale 1.
    public static boolean scaleBy(ZoomController zoomController, float scaleFactor, float focusX, float focusY) {
        // Example: at scale 3.2, a factor of 1.1 is refused and 0.9 is allowed; at 0.8, a factor
        // of 0.9 is refused. Inside [1, 3] any factor passes, so one step can overshoot a bound
        // until restoreScale settles it.
        if (!(zoomController.getScale() <= 3.0f) && !(scaleFactor < 1.0f) || !(zoomController.getScale() >= 1.0f) && !(scaleFactor > 1.0f)) {
            return false;
        }
        // Scaling about the focus keeps that screen point fixed.
        zoomController.supportMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        zoomController.applyMatrix();
        zoomController.clampToBounds();
        return true;
    }

    public final void clampToBounds() {
        float deltaX = 0.0f;
        float deltaY;
        RectF rect = getDisplayRect();
        float height = rect.height();
        float width = rect.width();
        float availableHeight = ((float) ((this.view.getHeight() - this.view.getPaddingTop()) - this.view.getPaddingBottom()));
        // Content that fits is placed by scaleType, which is fixed at FIT_CENTER, so it is
        // centred. Example: availableHeight 1920, height 607.5 and top 700 give deltaY 656.25 -
        // 700 = -43.75.
        if (height <= availableHeight) {
            switch (this.scaleType) {
                case FIT_START:
                    deltaY = -rect.top;
                    break;
                case FIT_END:
                    deltaY = (availableHeight - height) - rect.top;
                    break;
                default:
                    deltaY = ((availableHeight - height) / 2.0f) - rect.top;
                    break;
            }
        } else if (rect.top > 0.0f) {
            deltaY = -rect.top;
        } else if (rect.bottom < availableHeight) {
            deltaY = availableHeight - rect.bottom;
        } else {
            deltaY = 0.0f;
        }
        float availableWidth = ((float) ((this.view.getWidth() - this.view.getPaddingLeft()) - this.view.getPaddingRight()));
        // scrollDirection: 2 content fits, 0 at left edge, 1 at right edge, -1 neither
        if (width <= availableWidth) {
            switch (this.scaleType) {
                case FIT_START:
                    deltaX = -rect.left;
                    break;
                case FIT_END:
                    deltaX = (availableWidth - width) - rect.left;
                    break;
                default:
                    deltaX = ((availableWidth - width) / 2.0f) - rect.left;
                    break;
            }
            this.scrollDirection = 2;
        } else if (rect.left > 0.0f) {
            this.scrollDirection = 0;
            deltaX = -rect.left;
        } else if (rect.right < availableWidth) {
            deltaX = availableWidth - rect.right;
            this.scrollDirection = 1;
        } else {
            this.scrollDirection = -1;
        }
        // Both corrections go into a single translation; an axis already in place contributes 0.
        this.supportMatrix.postTranslate(deltaX, deltaY);
        applyMatrix();
    }

    public final RectF getDisplayRect() {
        // The view's full size is used, not the padded size. The shared displayRect is overwritten
        // on each call, so callers must read it before calling again.
        this.displayRect.set(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());
        Matrix transform = new Matrix();
        this.view.getTransform(transform);
        transform.mapRect(this.displayRect);
        return this.displayRect;
    }

    public final float getScale() {
        this.supportMatrix.getValues(this.matrixValues);
        // The root mean square of entries 0 and 4 of the support matrix. A uniform 2× zoom gives
        // sqrt((4 + 4) / 2) = 2, and the base fit does not count, so 1 means the fitted view.
        double pow = Math.pow((double) this.matrixValues[0], 2.0d);
        this.supportMatrix.getValues(this.matrixValues);
        return (float) Math.sqrt((Math.pow((double) this.matrixValues[4], 2.0d) + pow) / 2.0d);
    }

    public final void applyMatrix() {
        Matrix baseMatrix = this.view.getBaseMatrix();
        // A fresh product is built on each call, so the support matrix itself is never changed
        // here.
        Matrix matrix = new Matrix();
        // setConcat(support, base) maps points through base first and then through support.
        matrix.setConcat(this.supportMatrix, baseMatrix);
        this.view.setTransform(matrix);
        this.view.invalidate();
    }
}
