// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose matrix its attacher a drives (zoom, taps, flings). */
public class PhotoView extends AppCompatImageView {
    public final PhotoViewAttacher a;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        a = new PhotoViewAttacher(this);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) { a.mMatrixChangeListener = listener; }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) { a.mPhotoTapListener = listener; }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) { a.mSingleFlingListener = listener; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a.checkAndDisplayMatrix();
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        if (a != null) a.checkAndDisplayMatrix();
    }
}
