// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Drag the content down to close the viewer: while dragging it follows the finger and shrinks
 * (g.onTouchScale); let go far enough and g.onTouchClose runs, else it springs back and
 * g.onEndTouch runs.
 */
public class TouchCloseLayout extends FrameLayout {
    /** Told about the drag-to-close gesture. */
    public interface OnTouchCloseListener {
        void onTouchScale(float scale);

        void onTouchClose(float scale);

        void onEndTouch();
    }

    public OnTouchCloseListener g;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY, dx = Math.abs(ev.getRawX() - downX);
                if (ev.getPointerCount() == 1 && dy > touchSlop && dy > dx * 2) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    private float scaleFor(float dy) {
        return Math.max(0.5f, 1f - Math.max(0f, dy) / Math.max(1, getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getRawY() - downY, dx = ev.getRawX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float scale = scaleFor(dy);
                setTranslationX(dx);
                setTranslationY(Math.max(0f, dy));
                setScaleX(scale);
                setScaleY(scale);
                if (g != null) g.onTouchScale(scale);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float scale = scaleFor(dy);
                dragging = false;
                if (dy > getHeight() / 6f) {
                    if (g != null) g.onTouchClose(scale);
                } else {
                    animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(200)
                            .withEndAction(() -> {
                                if (g != null) g.onEndTouch();
                            }).start();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
