// Stand-in for MPAndroidChart 3.0.x's line data set interface under the shrunk name the app's renderer uses (l2.d_2): own code.
package l2;

public interface d_2 extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet {
}
