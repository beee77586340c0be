/*
 * Arranges visible children left to right and wraps them into rows when the next child, with its
 * start and end margins, would pass the width that LinearLayout's own measure chose. onMeasure and
 * onLayout run the same row-break test over the same child sizes, so the height built from the row
 * heights matches where the children are placed. Both re-measure each child with unspecified specs
 * through measureWidth and measureHeight, so a child's natural size is used rather than the size
 * LinearLayout gave it.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 横向或纵向自适应的一个布局控件
 */
public class AutoItemLayout extends LinearLayout {

    public AutoItemLayout(Context context) {
        this(context, null);
    }

    public AutoItemLayout(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Running LinearLayout's measure first supplies getMeasuredWidth, which is the row limit
        // used below; its measured height is replaced at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int totalWidth = 0;
        int totalHeight = 0;
        int maxHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE){
                continue;
            }
            // Every visible child must carry LinearLayout.LayoutParams, or this cast fails.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
            int childViewLineWidth = measureWidth(childView) + totalWidth + layoutParams.getMarginStart();
            // Example: with a width of 300 and children 120 wide with margins of 10 on each side,
            // the first two children reach 140 and 280; the third would reach 420, so it starts a
            // new row.
            if (childViewLineWidth + layoutParams.getMarginEnd() > getMeasuredWidth()) {
                // The finished row's tallest child, margins included, is added before the new row
                // starts; for a first child that is already too wide this adds 0.
                totalHeight += maxHeight;
                totalWidth = measureWidth(childView) + layoutParams.getMarginStart() + layoutParams.getMarginEnd();
                maxHeight = Math.max(measureHeight(childView) + layoutParams.topMargin + layoutParams.bottomMargin, 0);
            } else {
                maxHeight = Math.max(measureHeight(childView) + layoutParams.topMargin + layoutParams.bottomMargin, maxHeight);
                totalWidth += measureWidth(childView) + layoutParams.getMarginStart() + layoutParams.getMarginEnd();
            }
        }
        // Adds the last row, which no break has counted yet; with no visible children the height
        // stays 0.
        if (maxHeight != 0) {
            totalHeight += maxHeight;
        }
        setMeasuredDimension(getMeasuredWidth(), totalHeight);
    }

    /**
     * An unspecified spec lets the child take the size it wants; each call re-measures the child
     * and replaces any earlier result.
     */
    public static int measureHeight(View child){
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(measureSpec, measureSpec);
        return child.getMeasuredHeight();
    }

    public static int measureWidth(View child){
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(measureSpec, measureSpec);
        return child.getMeasuredWidth();
    }

    @Override
    public final void onLayout(boolean change, int l, int t, int r, int b) {
        int childViewLine = 0;
        int totalHeight = 0;
        int maxHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            LinearLayout.LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();

            // This must stay the same break test as in onMeasure, or children would land outside
            // the measured height.
            int childViewLineWidth =  measureWidth(childView) + childViewLine + layoutParams.getMarginStart();
            if (childViewLineWidth + layoutParams.getMarginEnd() >getMeasuredWidth()) {
                totalHeight += maxHeight;
                // A wrapped child starts at its own start margin; childViewLine then becomes the
                // row's used width, end margin included.
                childViewLine = layoutParams.getMarginStart();
                int x = childViewLine;
                int y = totalHeight + layoutParams.topMargin;
                childViewLine = layoutParams.getMarginStart() + measureWidth(childView);
                int w = childViewLine;
                int h = totalHeight + layoutParams.topMargin + measureHeight(childView);
                childViewLine += layoutParams.getMarginEnd();
                maxHeight = Math.max(measureHeight(childView)  + layoutParams.topMargin + layoutParams.bottomMargin, 0);
                childView.layout(x, y, w, h);
            } else {
                int x = childViewLine + layoutParams.getMarginStart();
                int y = totalHeight + layoutParams.topMargin;
                int w = childViewLine + layoutParams.getMarginStart() + measureWidth(childView);
                int h = totalHeight + layoutParams.topMargin + measureHeight(childView);
                childViewLine += layoutParams.getMarginStart() + measureWidth(childView) + layoutParams.getMarginEnd();
                maxHeight = Math.max(measureHeight(childView) + layoutParams.topMargin + layoutParams.bottomMargin, maxHeight);
                childView.layout(x, y, w, h);
            }
        }
    }
}
