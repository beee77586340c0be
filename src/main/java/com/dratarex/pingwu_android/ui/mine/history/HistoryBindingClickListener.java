/*
 * Handles a view click for HistoryAty with the screen's HistoryLayBinding also captured, so the
 * static handler receives the activity, the binding and the clicked view together. Kind 0 goes to
 * onBindingPrimaryClick and any other kind goes to onBindingSecondaryClick.
 */
package com.dratarex.pingwu_android.ui.mine.history;

import android.view.View;

import com.dratarex.pingwu_android.databinding.HistoryLayBinding;

public final class HistoryBindingClickListener implements View.OnClickListener {
    public final HistoryAty aty;
    public final HistoryLayBinding binding;
    /**
     * Fixed at construction; only 0 is told apart, so 1 and 9 behave the same.
     */
    public final int kind;

    public HistoryBindingClickListener(HistoryAty aty, HistoryLayBinding binding, int kind) {
        this.kind = kind;
        this.aty = aty;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HistoryLayBinding historyLayBinding = this.binding;
        HistoryAty historyAty = this.aty;
        switch (i) {
            case 0:
                HistoryAty.onBindingPrimaryClick(historyAty, historyLayBinding, view);
                return;
            default:
                HistoryAty.onBindingSecondaryClick(historyAty, historyLayBinding, view);
                return;
        }
    }
}
