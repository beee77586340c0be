// Stand-in for MPAndroidChart 3.0.x's PieDataSet under the shrunk name the app uses (h2.o_2): own code.
package h2;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/** o() turns icon drawing off, n(colours...) sets the slice colours. */
public class o_2 extends PieDataSet {
    public o_2(List<PieEntry> entries) {
        super(entries);
    }

    public void o() { setDrawIcons(false); }

    public void n(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }
}
