// Stand-in for MPAndroidChart 3.0.x's Transformer under the shrunk name the app's renderers use (n2.h_2): own code.
package n2;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Maps values to pixels: first a (value scale), then the view port's touch matrix c.a, then
 * b (offset to the content rectangle). f(points) maps x,y pairs in place, i(rect) a rectangle.
 */
public class h_2 {
    public final Matrix a = new Matrix();
    public final Matrix b = new Matrix();
    public final k_2 c;

    public h_2(k_2 viewPortHandler) {
        this.c = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        RectF r = c.b;
        float sx = xRange == 0f ? 1f : r.width() / xRange;
        float sy = yRange == 0f ? 1f : r.height() / yRange;
        a.reset();
        a.postTranslate(-xMin, -yMin);
        a.postScale(sx, inverted ? sy : -sy);
        b.reset();
        b.postTranslate(r.left, inverted ? r.top : r.bottom);
    }

    public void f(float[] pts) {
        a.mapPoints(pts);
        c.a.mapPoints(pts);
        b.mapPoints(pts);
    }

    public void i(RectF rect) {
        a.mapRect(rect);
        c.a.mapRect(rect);
        b.mapRect(rect);
    }

    /** Pixel x back to a value x. */
    public float pixelToValueX(float px) {
        Matrix all = new Matrix(a);
        all.postConcat(c.a);
        all.postConcat(b);
        Matrix inv = new Matrix();
        all.invert(inv);
        float[] p = {px, 0f};
        inv.mapPoints(p);
        return p[0];
    }
}
