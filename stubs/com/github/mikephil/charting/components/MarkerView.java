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
        drawOffset.x = o.x;
        drawOffset.y = o.y;
        Chart<?> chart = getChartView();
        float w = getWidth(), h = getHeight();
        if (posX + drawOffset.x < 0) drawOffset.x = -posX;
        else if (chart != null && posX + w + drawOffset.x > chart.getWidth()) drawOffset.x = chart.getWidth() - posX - w;
        if (posY + drawOffset.y < 0) drawOffset.y = -posY;
        else if (chart != null && posY + h + drawOffset.y > chart.getHeight()) drawOffset.y = chart.getHeight() - posY - h;
        return drawOffset;
    }

    /** Called with the highlighted entry before drawing; measures the filled-in layout again. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
