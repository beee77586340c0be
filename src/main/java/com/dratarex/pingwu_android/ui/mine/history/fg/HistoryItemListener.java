/*
 * Passes both whole-item clicks and child-view clicks from a quick adapter to HistoryFragment's
 * static handlers. Each call puts the fragment, the HistoryAty and the HistoryAdapter fixed at
 * construction ahead of the adapter, view and position reported by the event. Unlike the
 * kind-based listeners, each callback here has a single target.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;

import listeners.ItemChildClickListener;
import listeners.ItemClickListener;

public final class HistoryItemListener implements ItemChildClickListener, ItemClickListener {
    public final HistoryAty aty;
    /**
     * Passed alongside the BaseQuickAdapter argument, so the handler gets both this stored adapter
     * and the one that fired the event.
     */
    public final HistoryAdapter adapter;
    public final HistoryFragment fragment;

    public HistoryItemListener(HistoryFragment fragment, HistoryAty aty, HistoryAdapter adapter) {
        this.fragment = fragment;
        this.aty = aty;
        this.adapter = adapter;
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HistoryFragment.onHistoryItemClick(this.fragment, this.aty, this.adapter, baseQuickAdapter, view, i);
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HistoryFragment.onHistoryItemChildClick(this.fragment, this.aty, this.adapter, baseQuickAdapter, view, i);
    }
}
