/*
 * Applies a relative zoom factor to the owner's matrix about a focal point and pushes the result
 * through updateMatrix.
 */
package gesture;

/**
 * Класс для масштабирования исп. scale-events
 */
public final class ScaleHelper {

    public final PhotoViewAttacher controller;

    public ScaleHelper(PhotoViewAttacher controller) {
        this.controller = controller;
    }

    public final void zoomAt(float scale, float focalX, float focalY) {

        PhotoViewAttacher c = controller;
        // Zooming in is refused once the scale reaches maxScale, but a factor below 1 always
        // applies. One step can still pass max: at 2.8 with max 3, a factor of 1.2 gives 3.36.
        if (c.getScale() < c.maxScale || scale < 1f) {
            c.matrix.postScale(scale, scale, focalX, focalY);
            c.updateMatrix();
        }
    }
}
