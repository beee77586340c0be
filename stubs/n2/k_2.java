// Stand-in for MPAndroidChart 3.0.x's ViewPortHandler under the shrunk name the app uses (n2.k_2): own code.
package n2;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area. a is the touch (zoom/drag) matrix, b the content rectangle.
 * e(x) / f(x) / i(y): x is not left of / not right of the content, y is within it.
 */
public class k_2 {
    public final Matrix a = new Matrix();
    public final RectF b = new RectF();
    private float chartWidth;
    private float chartHeight;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        b.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public boolean e(float x) { return b.left <= x + 1f; }

    public boolean f(float x) { return b.right >= Math.round(x * 100f) / 100f - 1f; }

    public boolean i(float y) { return b.top <= y + 1f && b.bottom >= y - 1f; }

    public float getChartWidth() { return chartWidth; }

    public float getChartHeight() { return chartHeight; }
}
