/*
 * Animates the zoom from startScale to targetScale over the controller's animDuration, using its
 * accelerate-decelerate interpolator, and reposts itself each frame until it finishes. Each frame
 * turns the wanted absolute scale into a relative factor for scaleBy about a fixed focal point.
 */
package video.zoom;

public final class ZoomAnimation implements Runnable {
    public final float focalX;
    public final float focalY;
    public final float startScale;
    public final float targetScale;
    public final long startTime;
    public final ZoomController controller;

    public ZoomAnimation(ZoomController controller, float startScale, float targetScale, float focalX, float focalY) {
        this.controller = controller;
        this.focalX = focalX;
        this.focalY = focalY;
        this.startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.targetScale = targetScale;
    }

    @Override
    public final void run() {
        float currentTime = (float) (System.currentTimeMillis() - this.startTime);
        ZoomController zoomController = this.controller;
        // Clamped to 1, so a late frame lands exactly on the target. Example: 100 ms into a 200 ms
        // run gives 0.5.
        float min = Math.min(1.0f, (currentTime * 1.0f) / ((float) zoomController.animDuration));
        float interpolation = zoomController.interpolator.getInterpolation(min);
        float targetScale = this.targetScale;
        float startScale = this.startScale;
        // scaleBy multiplies, so the wanted scale is divided by the current one. Example: start
        // 0.8, target 1 and interpolation 0.5 want 0.9, giving a factor of 0.9 / 0.8 = 1.125.
        float scale = ((targetScale - startScale) * interpolation + startScale) / zoomController.getScale();
        ZoomController.scaleBy(zoomController, scale, this.focalX, this.focalY);
        // The interpolator returns 1 at input 1, so reposting stops once the duration has passed.
        if (interpolation < 1.0f) {
            zoomController.view.postOnAnimation(this);
        }
    }
}
