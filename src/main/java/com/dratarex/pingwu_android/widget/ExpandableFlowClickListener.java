/*
 * Sends a click to one of two static handlers of ExpandableFlowLayout and passes along the layout,
 * text and flag given at construction.
 */
package com.dratarex.pingwu_android.widget;

import android.view.View;

public final class ExpandableFlowClickListener implements View.OnClickListener {
    public final int index;
    public final ExpandableFlowLayout layout;
    public final String text;
    public final boolean flag;

    public ExpandableFlowClickListener(ExpandableFlowLayout layout, String textStr, boolean isActionRecord, int index) {
        this.index = index;
        this.layout = layout;
        this.text = textStr;
        this.flag = isActionRecord;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects onItemClick; every other value, negative ones included, selects
        // onOtherItemClick.
        switch (this.index) {
            case 0:
                ExpandableFlowLayout.onItemClick(layout, text, flag, view);
                return;
            default:
                ExpandableFlowLayout.onOtherItemClick(layout, text, flag, view);
                return;
        }
    }
}
