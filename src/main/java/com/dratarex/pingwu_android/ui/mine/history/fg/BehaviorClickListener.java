/*
 * Dispatches clicks on parts of a history row to HistoryAdapter's static handlers, passing the
 * row's BehaviorBean and the adapter captured when the listener was built. A kind number picks the
 * handler, so one class serves seven different click targets.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg;

import android.view.View;

import com.dratarex.pingwu_android.entity.mine.BehaviorBean;

public final class BehaviorClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final BehaviorBean bean;
    /**
     * Values 0 to 5 select, in order, onConvertClick, onConvertItemClick, onReviewBehaviorClick,
     * onContentClick, onContentTitleClick and onContentMediaClick. Any other value, such as 6 or
     * -1, falls to onContentAuthorClick.
     */
    public final int kind;

    public BehaviorClickListener(BehaviorBean behaviorBean, HistoryAdapter historyAdapter, int i) {
        this.kind = i;
        this.bean = behaviorBean;
        this.adapter = historyAdapter;
    }

    /**
     * The two-argument form always sets kind 0, so its clicks reach onConvertClick.
     */
    public BehaviorClickListener(HistoryAdapter historyAdapter, BehaviorBean behaviorBean) {
        this.kind = 0;
        this.adapter = historyAdapter;
        this.bean = behaviorBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BehaviorBean behaviorBean = this.bean;
        HistoryAdapter historyAdapter = this.adapter;
        // For example, a listener built with kind 3 calls onContentClick(bean, adapter, view); the
        // bean always comes before the adapter in these calls.
        switch (i) {
            case 0:
                HistoryAdapter.onConvertClick(behaviorBean, historyAdapter, view);
                return;
            case 1:
                HistoryAdapter.onConvertItemClick(behaviorBean, historyAdapter, view);
                return;
            case 2:
                HistoryAdapter.onReviewBehaviorClick(behaviorBean, historyAdapter, view);
                return;
            case 3:
                HistoryAdapter.onContentClick(behaviorBean, historyAdapter, view);
                return;
            case 4:
                HistoryAdapter.onContentTitleClick(behaviorBean, historyAdapter, view);
                return;
            case 5:
                HistoryAdapter.onContentMediaClick(behaviorBean, historyAdapter, view);
                return;
            default:
                HistoryAdapter.onContentAuthorClick(behaviorBean, historyAdapter, view);
                return;
        }
    }
}
