package screen;

import android.content.Context;

/** System bar sizes. */
public final class SystemBarUtil {
    private SystemBarUtil() {
    }

    /** Height of the status bar in pixels, 0 when the system does not define it. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
