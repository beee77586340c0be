package hybrid;

import android.content.Context;

/**
 * Unit conversion for the screens that size bitmaps in dp.
 */
public final class DpConverter {
    private DpConverter() {
    }

    /** Log tag of a named part, e.g. "Executor" gives "CastExecutor". */
    public static String tag(String name) {
        return "Cast" + name;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
