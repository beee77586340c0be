// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/** A view inflated from a layout and drawn by the chart next to the highlighted entry. */
public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();
    private final MPPointF drawOffset = new MPPointF();
    private WeakReference<Chart<?>> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public MPPointF getOffset() { return offset; }

    public void setChartView(Chart<?> chart) { chartView = new WeakReference<>(chart); }

    public Chart<?> getChartView() { return chartView == null ? null : chartView.get(); }

    /** The offset, moved so the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF o = getOffset();
        drawOffset.b = o.b;
        drawOffset.c = o.c;
        Chart<?> chart = getChartView();
        float w = getWidth(), h = getHeight();
        if (posX + drawOffset.b < 0) drawOffset.b = -posX;
        else if (chart != null && posX + w + drawOffset.b > chart.getWidth()) drawOffset.b = chart.getWidth() - posX - w;
        if (posY + drawOffset.c < 0) drawOffset.c = -posY;
        else if (chart != null && posY + h + drawOffset.c > chart.getHeight()) drawOffset.c = chart.getHeight() - posY - h;
        return drawOffset;
    }

    /** Called with the highlighted entry before drawing; measures the filled-in layout again. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + o.b, posY + o.c);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
