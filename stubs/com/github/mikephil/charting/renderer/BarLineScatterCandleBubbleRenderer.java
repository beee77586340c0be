// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/** Renderer base for charts with axes. */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected BarLineScatterCandleBubbleRenderer(d2.a_2 animator, n2.k_2 viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** The entry belongs to the data set and lies within the part of it that is drawn. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) return false;
        h2.j_2 s = (h2.j_2) set;
        int index = s.indexOf(e);
        return index >= 0 && index < s.g() * mAnimator.getPhaseX() + 1e-3f;
    }
}
