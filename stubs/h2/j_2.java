// Stand-in for MPAndroidChart 3.0.x's base data set under the shrunk name the app uses (h2.j_2): own code, only what the app calls.
package h2;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Entries plus styling. Shrunk fields: a colours, b value text colours, c label, d axis,
 * e highlight enabled, f value formatter, g value typeface, k draw values, l draw icons,
 * m icons offset, n value text size, o visible. Methods: d() first colour, e(i) colour of entry i,
 * g() entry count, h(i) entry i, i(x, y) entry closest to x, l() formatter, m(i) value colour i.
 */
public abstract class j_2 implements IDataSet {
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public String c;
    public YAxis.AxisDependency d = YAxis.AxisDependency.LEFT;
    public boolean e = true;
    public transient IValueFormatter f;
    public Typeface g;
    public boolean k = true;
    public boolean l = true;
    public MPPointF m = new MPPointF();
    public float n = Utils.c(17f);
    public boolean o = true;
    protected final List<Entry> q = new ArrayList<>();

    protected j_2(List<? extends Entry> entries, String label) {
        if (entries != null) q.addAll(entries);
        this.c = label;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    public int d() { return a.get(0); }

    public int e(int index) { return a.get(index % a.size()); }

    public int g() { return q.size(); }

    public Entry h(int index) { return q.get(index); }

    /** The entry whose x is closest to x; among equal x the one whose y is closest to y. */
    public Entry i(float x, float y) {
        Entry best = null;
        for (Entry en : q) {
            if (best == null) { best = en; continue; }
            float dx = Math.abs(en.c - x), bx = Math.abs(best.c - x);
            if (dx < bx || (dx == bx && Math.abs(en.a - y) < Math.abs(best.a - y))) best = en;
        }
        return best;
    }

    public IValueFormatter l() {
        if (f == null) {
            final DecimalFormat format = new DecimalFormat("###,###,##0.0");
            f = (value, entry, index, handler) -> format.format(value);
        }
        return f;
    }

    public int m(int index) { return b.get(index % b.size()); }

    public int indexOf(Entry en) { return q.indexOf(en); }

    public float getYMin() {
        float v = Float.MAX_VALUE;
        for (Entry en : q) v = Math.min(v, en.a);
        return q.isEmpty() ? 0f : v;
    }

    public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (Entry en : q) v = Math.max(v, en.a);
        return q.isEmpty() ? 0f : v;
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (Entry en : q) v = Math.min(v, en.c);
        return q.isEmpty() ? 0f : v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (Entry en : q) v = Math.max(v, en.c);
        return q.isEmpty() ? 0f : v;
    }

    public int getColor() { return d(); }

    public void setColor(int color) {
        a.clear();
        a.add(color);
    }

    public List<Integer> getColors() { return a; }

    public void setColors(List<Integer> colors) { a = new ArrayList<>(colors); }

    public int getValueTextColor() { return b.get(0); }

    public void setValueTextColor(int color) {
        b.clear();
        b.add(color);
    }

    public float getValueTextSize() { return n; }

    public void setValueTextSize(float sizeDp) { n = Utils.c(sizeDp); }

    public Typeface getValueTypeface() { return g; }

    public void setValueTypeface(Typeface tf) { g = tf; }

    public String getLabel() { return c; }

    public void setLabel(String label) { c = label; }

    public IValueFormatter getValueFormatter() { return l(); }

    public void setValueFormatter(IValueFormatter formatter) { f = formatter; }

    public void setDrawValues(boolean enabled) { k = enabled; }

    public void setDrawIcons(boolean enabled) { l = enabled; }

    public boolean isHighlightEnabled() { return e; }

    public void setHighlightEnabled(boolean enabled) { e = enabled; }
}
