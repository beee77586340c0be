/*
 * A NestedScrollView that stops intercepting touches once the finger has moved sideways more than
 * the touch slop, so children dragged horizontally keep those gestures.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 可以通过该控件控件上下滑动。
 */
public class VerticalNestedScrollView extends NestedScrollView {

    /**
     * Raw X of the last down event, used as the base for measuring sideways movement.
     */
    public int lastTouchX;
    public final int touchSlop;
    public VerticalNestedScrollView(Context context) {
        super(context);
        //可以获取到认为手指在滑动的最小距离值.
        touchSlop =  ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop =  ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop =  ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so pointer-down and pointer-up actions land in
        // default.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down event still reaches super below, so the base class sees the start of
                // the gesture.
                lastTouchX = (int) ev.getRawX();
                int y = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                y= (int) ev.getRawY();
                int x = (int) ev.getRawX();
                int dx = x - lastTouchX;
                //如果X的移动距离大于touchSlop 不拦截事件，交给子控件处理
                if (Math.abs(dx) > touchSlop){
                    // With a slop of 16, a move of 20 pixels sideways returns false here, while a
                    // move of 10 falls through to super.
                    return false;
                }
            // The move case has no break, so moves within the slop fall through to here and super
            // decides.
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
