/*
 * A RelativeLayout that is measured with the same constraint for its height as for its width.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 通过控制heightMeasureSpec来控制要显示的宽高比
     *
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height spec, so with an exact width the height gets the
        // same size and the layout comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

    }


}
