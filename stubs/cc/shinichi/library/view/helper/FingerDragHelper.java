// Stand-in for BigImageViewPager (cc.shinichi.library), not served here: own code, only what the app calls.
package cc.shinichi.library.view.helper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import image.gesture.TranslationListener;

/**
 * Drag a preview page down (or up) to close it. Shrunk fields: d current drag offset, e the offset
 * an animation starts from, f an animation is running, h told about each offset.
 */
public class FingerDragHelper extends LinearLayout {
    private static final float CLOSE_FRACTION = 0.25f;
    public float d;
    public float e;
    public boolean f;
    public TranslationListener h;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public FingerDragHelper(Context context) {
        this(context, null);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnAlphaChangeListener(TranslationListener listener) { h = listener; }

    private void moveTo(float offset) {
        d = offset;
        setScrollY(-(int) offset);
        if (h != null) h.onTranslationYChanged(null, offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (f) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() == 1 && Math.abs(ev.getRawY() - downY) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(ev.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(d) > getHeight() * CLOSE_FRACTION && getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                } else {
                    e = d;
                    f = true;
                    android.animation.ValueAnimator back = android.animation.ValueAnimator.ofFloat(e, 0f);
                    back.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
                    back.addListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            f = false;
                        }
                    });
                    back.setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
