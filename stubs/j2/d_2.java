// Stand-in for MPAndroidChart 3.0.x's Highlight under the shrunk name the app's renderers use (j2.d_2): own code.
package j2;

/** a = x, b = y, f = data set index, i/j = the pixel position the highlight is drawn at. */
public class d_2 {
    public float a;
    public float b;
    public int f;
    public float i;
    public float j;

    public d_2(float x, float y, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.f = dataSetIndex;
    }
}
