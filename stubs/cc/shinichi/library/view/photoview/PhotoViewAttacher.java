// Stand-in for BigImageViewPager's photo view attacher (cc.shinichi.library.view.photoview.PhotoViewAttacher):
// own code, with the members the app reaches.
package cc.shinichi.library.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Fits image view mImageView's drawable into it and applies the user's zoom, mSuppMatrix, on top;
 * checkAndDisplayMatrix() shows the result and tells the matrix listener.
 */
public class PhotoViewAttacher {
    public final ImageView mImageView;
    public final Matrix mSuppMatrix = new Matrix();
    private final Matrix base = new Matrix();
    private final Matrix draw = new Matrix();
    private final RectF rect = new RectF();
    public OnMatrixChangedListener mMatrixChangeListener;
    public OnPhotoTapListener mPhotoTapListener;
    public OnSingleFlingListener mSingleFlingListener;
    /** Hears a long press on the image (GestureListener mode 0). */
    public android.view.View.OnLongClickListener mLongClickListener;

    public PhotoViewAttacher(ImageView view) {
        mImageView = view;
        // Unlike PhotoView's attacher, this one keeps the zoom within no minimum or maximum scale,
        // and it has no drag or double-tap zoom.
        ScaleGestureDetector scale = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                mSuppMatrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                checkAndDisplayMatrix();
                return true;
            }
        });
        // This detector has no long-press handler, so mLongClickListener is never called, unlike
        // PhotoView's attacher, which calls it on a long press.
        GestureDetector gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF r = displayRect();
                if (mPhotoTapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                }
                return mImageView.performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // PhotoView passes a fling on only at its minimum zoom and with one pointer; this
                // stub passes on every fling, at any zoom.
                return mSingleFlingListener != null && mSingleFlingListener.onFling(e1, e2, vx, vy);
            }
        });
        view.setOnTouchListener((v, event) -> {
            scale.onTouchEvent(event);
            gestures.onTouchEvent(event);
            return true;
        });
    }

    /** The zoom: how much mSuppMatrix scales along x. */
    public float getScale() {
        float[] v = new float[9];
        mSuppMatrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    private RectF displayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) return null;
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(rect);
        return rect;
    }

    /** Shows base fit times the zoom mSuppMatrix and tells the matrix listener. */
    public void checkAndDisplayMatrix() {
        Drawable d = mImageView.getDrawable();
        if (d == null) return;
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, mImageView.getWidth(), mImageView.getHeight()), Matrix.ScaleToFit.CENTER);
        draw.set(base);
        draw.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(draw);
        RectF r = displayRect();
        if (mMatrixChangeListener != null && r != null) mMatrixChangeListener.onMatrixChanged(r);
    }
}
