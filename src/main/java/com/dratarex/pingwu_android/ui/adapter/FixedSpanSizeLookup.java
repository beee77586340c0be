/*
 * Gives each row of a grid one span, except reserved adapter types, which get the grid's full span
 * count; on a 3-column grid a loading row takes 3.
 */
package com.dratarex.pingwu_android.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FixedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseRecyclerAdapter adapter;
    public final GridLayoutManager layoutManager;

    public FixedSpanSizeLookup(BaseRecyclerAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = adapter.getItemViewType(position);
        if (adapter.isFixedViewType(viewType)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
