// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.highlight;

/** A selected entry: x, y, the data set index and where it is drawn (fields in j2.d_2). */
public class Highlight extends j2.d_2 {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public float getX() { return a; }

    public float getY() { return b; }

    public int getDataSetIndex() { return f; }
}
