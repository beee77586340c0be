// Stand-in for MPAndroidChart 3.0.x's MPPointF pool calls under the shrunk name the app's renderer uses (n2.e_2): own code.
package n2;

import com.github.mikephil.charting.utils.MPPointF;

/** c(p) takes a pooled copy of p, d(p) gives it back. */
public final class e_2 {
    private e_2() {
    }

    public static MPPointF c(MPPointF p) { return MPPointF.c(p); }

    public static void d(MPPointF p) { MPPointF.d(p); }
}
