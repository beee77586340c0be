// Stand-in for OpenImage's photo view attacher (com.flyjingfish.openimagelib.photoview.PhotoViewAttacher):
// own code, with the members the app's gesture code reaches.
package com.flyjingfish.openimagelib.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom state of image view mImageView: mMinScale / mMidScale / mMaxScale the minimum, middle and
 * maximum zoom, getScale() the zoom now, setScale(zoom, x, y, animate) zooms around x,y,
 * getDisplayRect() the rectangle the image is drawn in; mOnClickListener / mLongClickListener the
 * view's click and long-click listeners.
 */
public class PhotoViewAttacher {
    public final ImageView mImageView;
    public float mMinScale = 1f;
    public float mMidScale = 1.75f;
    public float mMaxScale = 3f;
    public View.OnClickListener mOnClickListener;
    public View.OnLongClickListener mLongClickListener;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;

    public PhotoViewAttacher(ImageView view) {
        mImageView = view;
    }

    public float getScale() { return scale; }

    public void setScale(float target, float x, float y, boolean animate) {
        target = Math.max(mMinScale, Math.min(mMaxScale, target));
        zoom.postScale(target / scale, target / scale, x, y);
        scale = target;
        mImageView.setAnimationMatrix(scale == 1f ? null : zoom);
        if (scale == 1f) zoom.reset();
        mImageView.invalidate();
    }

    public RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) return null;
        RectF r = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mImageView.getImageMatrix().mapRect(r);
        zoom.mapRect(r);
        return r;
    }
}
