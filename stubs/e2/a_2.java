// Stand-in for MPAndroidChart 3.0.x's BarBuffer under the shrunk name the app's renderer uses (e2.a_2): own code.
package e2;

import com.github.mikephil.charting.data.Entry;

/**
 * Bar rectangles in value units, four floats a bar (left, top, right, bottom) in b.
 * c / d phases x / y, e axis inverted, f bar width; a(dataSet) fills b.
 */
public class a_2 {
    public final float[] b;
    public float c = 1f;
    public float d = 1f;
    public boolean e;
    public float f = 1f;

    public a_2(int size, boolean containsStacks) {
        b = new float[size];
    }

    public void a(l2.a_2 dataSet) {
        h2.j_2 set = (h2.j_2) dataSet;
        int count = (int) Math.ceil(set.g() * c);
        int idx = 0;
        float half = f / 2f;
        for (int i = 0; i < count && idx + 3 < b.length; i++) {
            Entry en = set.h(i);
            float y = en.a * d;
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (e) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            b[idx++] = en.c - half;
            b[idx++] = top;
            b[idx++] = en.c + half;
            b[idx++] = bottom;
        }
    }
}
