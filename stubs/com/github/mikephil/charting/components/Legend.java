// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

/**
 * Legend settings. Shrunk fields: h vertical alignment, i orientation, j drawn inside the chart,
 * l form shape, m form size, p space between entries, q space between form and text, w word wrap.
 */
public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment h = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation i = LegendOrientation.HORIZONTAL;
    public boolean j = false;
    public LegendForm l = LegendForm.SQUARE;
    public float m = 8f;
    public float p = 6f;
    public float q = 5f;
    public boolean w = false;

    public float getFormSize() { return m; }

    public void setFormSize(float size) { m = size; }

    public void setDrawInside(boolean inside) { j = inside; }

    public LegendOrientation getOrientation() { return i; }

    public void setOrientation(LegendOrientation orientation) { i = orientation; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }

    public LegendVerticalAlignment getVerticalAlignment() { return h; }

    public void setVerticalAlignment(LegendVerticalAlignment v) { h = v; }
}
