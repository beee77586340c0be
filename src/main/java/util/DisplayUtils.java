package util;

import android.content.Context;

/** dp to pixel conversion for views drawn in code. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Pixels for dp at the context's display density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
