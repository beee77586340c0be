// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Renderer base for charts with axes. */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** The entry belongs to the data set and lies within the part of it that is drawn. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) return false;
        DataSet s = (DataSet) set;
        int index = s.getEntryIndex(e);
        return index >= 0 && index < s.getEntryCount() * mAnimator.getPhaseX() + 1e-3f;
    }
}
