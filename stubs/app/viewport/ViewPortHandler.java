// Stand-in for MPAndroidChart 3.0.x's ViewPortHandler under the renamed package the app's formatters use (app.viewport): own code.
package app.viewport;

public class ViewPortHandler extends n2.k_2 {
}
