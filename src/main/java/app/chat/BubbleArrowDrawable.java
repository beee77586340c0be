/*
 * Paints a popup background for GridPopup: a filled rounded rectangle with a triangular arrow
 * above or below it, in a color read from the host's context. The body spans the full width and is
 * inset by arrowHalfWidth at top and bottom, leaving room for the arrow, whose tip sits at
 * arrowCenter on the outer edge.
 */
package app.chat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import com.dratarex.pingwu_android.R;

public final class BubbleArrowDrawable extends Drawable {
    public final GridPopup host;

    public final boolean arrowAtStart;
    /**
     * draw adds the body and arrow to this path each time it runs.
     */
    public final Path path;
    public final float arrowHalfWidth;
    public final float width;
    public final float height;
    public final float radius;
    public final float arrowCenter;


    public BubbleArrowDrawable(
            GridPopup host,
            boolean arrowAtStart,
            Path path,
            float arrowHalfWidth,
            float width,
            float height,
            float arrowCenter) {
        this.host = host;
        this.arrowAtStart = arrowAtStart;
        this.path = path;
        this.arrowHalfWidth = arrowHalfWidth;
        this.width = width;
        this.height = height;
        // Corner radius fixed at 16 pixels.
        this.radius = 16f;
        this.arrowCenter = arrowCenter;
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = new Paint();
        int background = ContextCompat.getColor(host.context, R.color.color_4C4C4C);
        paint.setColor(background);
        paint.setStyle(Paint.Style.FILL);

        boolean top = arrowAtStart;
        float corner = radius;
        float right = width;
        float bottom = height;
        float center = arrowCenter;
        float half = arrowHalfWidth;
        Path p = path;

        // Example: width 200, height 100, half 10, center 50. With the arrow on top the body is
        // 0..200 by 10..90 and the arrow runs (40,10), (50,0), (60,10); at the bottom it runs
        // (40,90), (50,100), (60,90).
        if (top) {
            p.addRoundRect(
                    new RectF(0f, half, right, bottom - half),
                    corner,
                    corner,
                    Path.Direction.CW
            );
            p.moveTo(center - half, half);
            p.lineTo(center, 0f);
            p.lineTo(center + half, half);
        } else {
            p.addRoundRect(
                    new RectF(0f, half, right, bottom - half),
                    corner,
                    corner,
                    Path.Direction.CW
            );
            p.moveTo(center - half, bottom - half);
            p.lineTo(center, bottom);
            p.lineTo(center + half, bottom - half);
        }

        // close joins the arrow's last point back to its first so the triangle is filled.
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * Alpha and color filters do not change what draw paints.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
