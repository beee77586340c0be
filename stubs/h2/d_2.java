// Stand-in for MPAndroidChart 3.0.x's bar/line data set base under the shrunk name the app uses (h2.d_2): own code.
package h2;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Adds u, the colour a highlighted entry is drawn in. */
public abstract class d_2 extends j_2 {
    public int u = Color.rgb(255, 187, 115);

    protected d_2(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    public void setHighLightColor(int color) { u = color; }

    public int getHighLightColor() { return u; }
}
