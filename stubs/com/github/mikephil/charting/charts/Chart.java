// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of all charts: data, legend, description, animator, view port, renderer, marker and the
 * highlighted entries (mIndicesToHighlight). Subclasses lay out the content area and draw in
 * onDraw.
 */
public abstract class Chart<T extends ChartData<?>> extends View implements ChartInterface {
    protected T mData;
    public Highlight[] mIndicesToHighlight;
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mLastHighlighted;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes ranges after the data changed and lets the renderer size its buffers. */
    public void notifyDataSetChanged() {
        // Only the renderer's buffers are set up in this stub, whereas MPAndroidChart's charts
        // also recompute the data's min and max, the axes, the legend and the content offsets
        // here.
        if (mData != null && mRenderer != null) mRenderer.initBuffers();
    }

    public int getMaxVisibleCount() { return 100; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public DataRenderer getRenderer() { return mRenderer; }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        if (mData != null && renderer != null) renderer.initBuffers();
    }

    public void setExtraLeftOffset(float dp) { extraLeft = Utils.convertDpToPixel(dp); }

    public void setExtraTopOffset(float dp) { extraTop = Utils.convertDpToPixel(dp); }

    public void setExtraRightOffset(float dp) { extraRight = Utils.convertDpToPixel(dp); }

    public void setExtraBottomOffset(float dp) { extraBottom = Utils.convertDpToPixel(dp); }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public MarkerView getMarker() { return mMarker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public void setLastHighlighted(Highlight h) { mLastHighlighted = h; }

    public void animateX(int millis) { mAnimator.animateX(millis, Easing.EasingOption.Linear); }

    public void animateY(int millis) { mAnimator.animateY(millis, Easing.EasingOption.Linear); }

    public void animateXY(int millisX, int millisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        mAnimator.animateX(millisX, easingX);
        mAnimator.animateY(millisY, easingY);
    }

    /** Highlights the entry of data set dataSetIndex whose x is closest to x, without telling the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        // Both paths here pass false for the listener flag, so nothing is notified; in
        // MPAndroidChart this two-argument overload notifies the listener.
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, false);
            return;
        }
        Entry e = ((DataSet) mData.getDataSetByIndex(dataSetIndex)).getEntryForXValue(x, Float.NaN);
        highlightValue(e == null ? null : new Highlight(e.x, e.y, dataSetIndex), false);
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = entryFor(h);
            mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        }
        mLastHighlighted = mIndicesToHighlight == null ? null : h;
        if (callListener && mSelectionListener != null) {
            if (mIndicesToHighlight == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    protected Entry entryFor(Highlight h) {
        Object set = mData.getDataSetByIndex(h.mDataSetIndex);
        return set == null ? null : ((DataSet) set).getEntryForXValue(h.mX, h.mY);
    }

    /** The entry under a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps and optional drag highlighting are handled, with no panning, zooming or
        // rotating, so the friction coefficient above has no effect; MPAndroidChart passes events
        // to a chart touch listener that also does those gestures.
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (highlightOnDrag()) highlightTouched(event.getX(), event.getY(), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled) highlightTouched(event.getX(), event.getY(), false);
                performClick();
                return true;
            default:
                return false;
        }
    }

    protected boolean highlightOnDrag() { return false; }

    private void highlightTouched(float x, float y, boolean keepSame) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h != null && mLastHighlighted != null && h.mX == mLastHighlighted.mX && h.mDataSetIndex == mLastHighlighted.mDataSetIndex) {
            if (!keepSame) highlightValue(null, true);
            return;
        }
        highlightValue(h, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    /** Draws "no data" when there is no data; otherwise false so the subclass draws. */
    protected boolean drawNoData(Canvas canvas) {
        if (mData != null) return false;
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        return true;
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.mDrawX, h.mDrawY);
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.text == null || mDescription.text.isEmpty()) return;
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextSize(mDescription.getTextSize());
        canvas.drawText(mDescription.text, getWidth() - Utils.convertDpToPixel(5f), getHeight() - Utils.convertDpToPixel(5f), mDescPaint);
    }

    /** The content drawing shared by all charts once the view port is laid out. */
    protected void drawContent(Canvas canvas) {
        // No legend is drawn in this sequence, while MPAndroidChart's charts draw it through a
        // legend renderer.
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
        drawDescription(canvas);
    }
}
