/*
 * Handles clicks on evaluation views of a history row. It carries the row's BehaviorBean, its
 * HistoryAdapter and the BaseViewHolder captured at construction, and passes all three to the
 * handler along with the clicked view. Kind 0 calls onEvaluationClick and any other value calls
 * onEvaluationExpandClick.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratarex.pingwu_android.entity.mine.BehaviorBean;

public final class BehaviorViewClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final BehaviorBean bean;
    /**
     * Holds the holder object given at construction. If the list later rebinds that holder to
     * other data, the handler still receives this holder together with the bean captured here.
     */
    public final BaseViewHolder holder;
    /**
     * Only 0 is distinguished; 1 and 5 both reach onEvaluationExpandClick.
     */
    public final int kind;

    public BehaviorViewClickListener(BehaviorBean behaviorBean, HistoryAdapter historyAdapter, BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.bean = behaviorBean;
        this.adapter = historyAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BehaviorBean behaviorBean = this.bean;
        BaseViewHolder baseViewHolder = this.holder;
        HistoryAdapter historyAdapter = this.adapter;
        switch (i) {
            case 0:
                HistoryAdapter.onEvaluationClick(behaviorBean, historyAdapter, baseViewHolder, view);
                return;
            default:
                HistoryAdapter.onEvaluationExpandClick(behaviorBean, historyAdapter, baseViewHolder, view);
                return;
        }
    }
}
