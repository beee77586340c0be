/*
 * Animates the owner's zoom from startScale to endScale around a fixed focus point by reposting
 * itself on each animation frame. Each run maps the elapsed time through the owner's interpolator
 * and computes the target scale. It then applies only the ratio of target to current scale through
 * the ScaleHelper.
 */
package gesture;

public final class ScaleAnimation implements Runnable {

    public final PhotoViewAttacher owner;
    public final float startScale;
    public final float endScale;
    public final long startTime;
    public final float focusX;
    public final float focusY;

    public ScaleAnimation(PhotoViewAttacher inst, float startScale, float endScale, float focusX, float focusY) {
        this.owner = inst;
        this.focusX = focusX;
        this.focusY = focusY;
        startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public final void run() {

        float t = interpolate();

        PhotoViewAttacher c = owner;
        // For example, going from 1 to 3 at t 0.5 gives a target of 2; if the current scale is
        // 1.6, the step passed to zoomAt is 1.25.
        float scale = (endScale - startScale) * t + startScale;
        float deltaScale = scale / c.getScale();

        ScaleHelper controller = c.scaleHelper;
        controller.zoomAt(deltaScale, focusX, focusY);

        // The runnable reposts until the interpolated t reaches 1.
        if (t < 1f) {
            c.imageView.postOnAnimation(this);
        }
    }

    private float interpolate() {
        PhotoViewAttacher c = owner;
        // Elapsed time becomes a fraction of animationDuration, capped at 1 before interpolation.
        float t = 1f * (System.currentTimeMillis() - startTime) / c.animationDuration;
        t = Math.min(1f, t);
        t = c.interpolator.getInterpolation(t);
        return t;
    }
}
