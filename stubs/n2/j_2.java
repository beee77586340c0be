// Stand-in for MPAndroidChart 3.0.x's Utils under the shrunk name the app's renderer uses (n2.j_2): own code.
package n2;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** c(dp) to pixels, a(paint, text) text height. */
public final class j_2 {
    private j_2() {
    }

    public static float c(float dp) { return Utils.c(dp); }

    public static int a(Paint paint, String text) { return Utils.a(paint, text); }
}
