/*
 * Handles two clicks on the history search screen; both handlers need the activity and its
 * HistorySearchLayBinding. Kind 0 calls onSearchInputClick and kind 1 calls onSearchActionClick,
 * and each handler receives the binding first.
 */
package com.dratarex.pingwu_android.ui.mine.history.search;

import android.view.View;

import com.dratarex.pingwu_android.databinding.HistorySearchLayBinding;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final HistorySearchAty aty;
    public final HistorySearchLayBinding binding;
    public final int kind;

    /**
     * The activity-first constructor fixes kind 0. The binding-first overload below fixes kind 1,
     * so argument order alone decides which handler a click reaches.
     */
    public SearchButtonClickListener(HistorySearchAty historySearchAty, HistorySearchLayBinding historySearchLayBinding) {
        this.kind = 0;
        this.aty = historySearchAty;
        this.binding = historySearchLayBinding;
    }

    /**
     * The binding-first form sets kind 1, routing clicks to onSearchActionClick.
     */
    public SearchButtonClickListener(HistorySearchLayBinding historySearchLayBinding, HistorySearchAty historySearchAty) {
        this.kind = 1;
        this.binding = historySearchLayBinding;
        this.aty = historySearchAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HistorySearchLayBinding historySearchLayBinding = this.binding;
        HistorySearchAty historySearchAty = this.aty;
        switch (i) {
            case 0:
                HistorySearchAty.onSearchInputClick(historySearchLayBinding, historySearchAty, view);
                return;
            default:
                HistorySearchAty.onSearchActionClick(historySearchLayBinding, historySearchAty, view);
                return;
        }
    }
}
