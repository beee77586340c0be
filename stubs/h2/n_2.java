// Stand-in for MPAndroidChart 3.0.x's PieData under the shrunk name the app uses (h2.n_2): own code.
package h2;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class n_2 extends PieData {
    public n_2(IPieDataSet dataSet) {
        super(dataSet);
    }
}
