/*
 * Places children in rows from left to right and wraps to a new row when the next child would pass
 * the inner width, with gaps between columns and between rows read from attributes. onMeasure adds
 * up the row heights to get the wanted height, and onLayout repeats the wrapping to place each
 * child. setAdapter fills the layout with one view per adapter item.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratarex.pingwu_android.R;

public class FlowContentLayout extends ViewGroup {
    //适配器控件之间的间距
    public float verticalSpacing = 0;
    public float horizontalSpacing = 0;

    public FlowContentLayout(Context context) {
        this(context, null);
    }

    public FlowContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowContentLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.flowContentLayout);
        // When the attributes are absent, the gaps default to 24 pixels between rows and 16
        // between columns.
        verticalSpacing =  typedArray.getDimensionPixelSize(R.styleable.flowContentLayout_RowSpacing,24);
        horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.flowContentLayout_ColumnSpacing,16);
        typedArray.recycle();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int actualWidth = MeasureSpec.getSize(widthMeasureSpec);
        int rowWidth = 0;
        int rowHeight = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Children get the parent's own specs, so padding is not taken off the size they may
            // use.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            // The first child gets no leading gap; after a wrap, rowWidth restarts at the child's
            // width and the next child adds the gap.
            float spacing = (i == 0) ? 0 : horizontalSpacing;
            // Example: with an inner width of 300, a column gap of 16 and children 100 wide, the
            // row reaches 100 and then 216, and a third child would reach 332, so it wraps.
            if (rowWidth + spacing + childWidth + getPaddingLeft() + getPaddingRight() <= actualWidth) {
                rowWidth += spacing + childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            } else {
                rowWidth = childWidth;
                height += rowHeight + verticalSpacing;
                rowHeight = childHeight;
            }
        }
        height += rowHeight;
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the summed height under an at-most limit and uses the exact size when
        // the parent fixed one.
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(actualWidth, height);
    }

    @Override
    public final void onLayout(boolean change, int l, int t, int r, int b) {
        int actualWidth = r - l;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        int count =  getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            // This is the same break as in onMeasure, tested on the next left edge; in the
            // 300-wide example left runs 0, 116 and 232, and 232 plus 100 passes 300.
            if (left + childWidth + getPaddingRight() <= actualWidth) {
                rowHeight = Math.max(rowHeight, childHeight);
            } else {
                left = getPaddingLeft();
                top += rowHeight + verticalSpacing;
                rowHeight = childHeight;
            }
            view.layout(left, top, left + childWidth, top + childHeight);
            // left and top are ints, so adding the float gaps drops any fraction.
            left += childWidth + horizontalSpacing;
        }
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives children inflated from XML a MarginLayoutParams.
        return new MarginLayoutParams(getContext(),attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Changes to the adapter's data are not observed; calling setAdapter again rebuilds all
        // children, and each is made with no recycled view.
        removeAllViews();
        for (int i = 0; i< adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            addView(view);
        }
        requestLayout();
    }
}
