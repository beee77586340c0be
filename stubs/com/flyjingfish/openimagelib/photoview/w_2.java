// Stand-in for OpenImage's photo view attacher under the shrunk name the app's gesture code uses (photoview.w_2): own code.
package com.flyjingfish.openimagelib.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom state of image view i: d / e / f the minimum, middle and maximum zoom, i() the zoom now,
 * l(zoom, x, y, animate) zooms around x,y, d() the rectangle the image is drawn in; s / t the
 * view's click and long-click listeners.
 */
public class w_2 {
    public final ImageView i;
    public float d = 1f;
    public float e = 1.75f;
    public float f = 3f;
    public View.OnClickListener s;
    public View.OnLongClickListener t;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;

    public w_2(ImageView view) {
        i = view;
    }

    public float i() { return scale; }

    public void l(float target, float x, float y, boolean animate) {
        target = Math.max(d, Math.min(f, target));
        zoom.postScale(target / scale, target / scale, x, y);
        scale = target;
        i.setAnimationMatrix(scale == 1f ? null : zoom);
        if (scale == 1f) zoom.reset();
        i.invalidate();
    }

    public RectF d() {
        Drawable drawable = i.getDrawable();
        if (drawable == null) return null;
        RectF r = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        i.getImageMatrix().mapRect(r);
        zoom.mapRect(r);
        return r;
    }
}
