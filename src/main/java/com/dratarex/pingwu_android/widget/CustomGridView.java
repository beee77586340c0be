/*
 * A GridView that swallows move gestures and measures its height with a fixed spec instead of the
 * one from its parent.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class CustomGridView extends GridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes each move event without passing it on, so the grid cannot be
        // dragged, while down and up events still reach it for clicks.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is replaced, built from two fixed constants; the width spec from
        // the parent is kept.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911,
                -2147483648));
    }

    public void setOnTouchInvalidPositionListener(
            TouchInvalidPositionListener listener) {
    }
}
