// Stand-in for MPAndroidChart 3.0.x's bar data set interface under the shrunk name the app's renderer uses (l2.a_2): own code.
package l2;

public interface a_2 extends com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet {
}
