// Stand-in for MPAndroidChart 3.0.x's AxisBase under the renamed package the app's formatters use (app.axis): own code.
package app.axis;

public abstract class ChartAxis extends com.github.mikephil.charting.components.AxisBase {
}
