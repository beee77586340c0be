// Stand-in for MPAndroidChart 3.0.x's bar data set under the shrunk name the app's renderer uses (h2.b): own code.
package h2;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** v values per bar (stack size), w shadow colour, x border colour, y highlight alpha; p() = stacked. */
public abstract class b extends d_2 {
    public int v = 1;
    public int w = Color.rgb(215, 215, 215);
    public int x = Color.BLACK;
    public int y = 120;

    protected b(List<BarEntry> entries, String label) {
        super(entries, label);
        u = Color.BLACK;
    }

    public boolean p() { return v > 1; }
}
