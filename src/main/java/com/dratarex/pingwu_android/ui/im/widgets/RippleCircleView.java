/*
 * Draws one circle for a RippleBackground, using that background's paint and stroke width; the
 * view starts hidden.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class RippleCircleView extends View {
    public final RippleBackground background;

    public RippleCircleView(RippleBackground rippleBackground, Context context) {
        super(context);
        this.background = rippleBackground;
        // Hidden until the ripple owner makes it visible.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The division is on ints before the conversion to float, e.g. a 101×120 view gives 50;
        // the center sits at (50, 50), so on a non-square view the circle hugs the top-left
        // corner.
        float min = Math.min(getWidth(), getHeight()) / 2;
        RippleBackground rippleBackground = this.background;
        canvas.drawCircle(min, min, min - rippleBackground.rippleStrokeWidth, rippleBackground.paint);
    }
}
