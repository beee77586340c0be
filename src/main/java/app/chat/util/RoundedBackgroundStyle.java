/*
 * Supplies a toast appearance. getBackground builds a new rounded GradientDrawable on each call
 * and converts a 10 dp corner radius to pixels with the application's display metrics, so corners
 * match across screen densities. getTextColor returns a fixed ARGB color.
 */
package app.chat.util;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public final class RoundedBackgroundStyle extends ToastAppearance {
    @Override
    public GradientDrawable getBackground(Application application) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 背景颜色
        gradientDrawable.setColor(0xFFEAEAEA);
        // 背景的圆角半径
        // 参数一：单位
        // 参数二：圆角半径数量
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f, application.getResources().getDisplayMetrics()));
        return gradientDrawable;
    }

    @Override
    public int getTextColor() {
        return 0xBB000000;
    }
}
