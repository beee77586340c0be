// Stand-in for BigImageViewPager's photo view attacher under the shrunk name the app uses (q.p_2): own code.
package q;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import cc.shinichi.library.view.photoview.OnMatrixChangedListener;
import cc.shinichi.library.view.photoview.OnPhotoTapListener;
import cc.shinichi.library.view.photoview.OnSingleFlingListener;

/**
 * Fits image view f's drawable into it and applies the user's zoom, c, on top; a() shows the
 * result and tells the matrix listener.
 */
public class p_2 {
    public final ImageView f;
    public final Matrix c = new Matrix();
    private final Matrix base = new Matrix();
    private final Matrix draw = new Matrix();
    private final RectF rect = new RectF();
    public OnMatrixChangedListener matrixListener;
    public OnPhotoTapListener tapListener;
    public OnSingleFlingListener flingListener;
    /** Hears a long press on the image (GestureListener mode 0). */
    public android.view.View.OnLongClickListener longClickListener;

    public p_2(ImageView view) {
        f = view;
        ScaleGestureDetector scale = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                c.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                a();
                return true;
            }
        });
        GestureDetector gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF r = displayRect();
                if (tapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                    tapListener.onPhotoTap(f, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                }
                return f.performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                return flingListener != null && flingListener.onFling(e1, e2, vx, vy);
            }
        });
        view.setOnTouchListener((v, event) -> {
            scale.onTouchEvent(event);
            gestures.onTouchEvent(event);
            return true;
        });
    }

    /** The zoom: how much c scales along x. */
    public float getScale() {
        float[] v = new float[9];
        c.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    private RectF displayRect() {
        Drawable d = f.getDrawable();
        if (d == null) return null;
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(rect);
        return rect;
    }

    /** Shows base fit times the zoom c and tells the matrix listener. */
    public void a() {
        Drawable d = f.getDrawable();
        if (d == null) return;
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, f.getWidth(), f.getHeight()), Matrix.ScaleToFit.CENTER);
        draw.set(base);
        draw.postConcat(c);
        f.setImageMatrix(draw);
        RectF r = displayRect();
        if (matrixListener != null && r != null) matrixListener.onMatrixChanged(r);
    }
}
