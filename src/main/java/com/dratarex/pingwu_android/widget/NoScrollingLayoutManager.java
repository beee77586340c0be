/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time through vScroll.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollingLayoutManager extends LinearLayoutManager{
    public boolean vScroll = true; // 竖直方向是否可滚动,默认true

    public NoScrollingLayoutManager(Context context) {
        super(context);
    }

    public NoScrollingLayoutManager(Context context, AttributeSet attrs,
                              int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Horizontal scrolling is not overridden, so vScroll affects only the vertical direction.
     */
    @Override
    public final boolean canScrollVertically() {
        //只有vScroll标志为真且父类也允许竖直滚动时才可竖直滚动
        return vScroll && super.canScrollVertically();
    }
}
