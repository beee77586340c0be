/*
 * Handles item clicks in a media list belonging to one history entry. It keeps the entry's
 * BehaviorBean, the MediaSouceAdapter and a BaseViewHolder, and passes them, together with the
 * clicked adapter, view and position, to a HistoryAdapter static handler chosen by kind.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratarex.pingwu_android.entity.mine.BehaviorBean;
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter;

import listeners.ItemClickListener;

public final class MediaItemClickListener implements ItemClickListener {
    public final MediaSouceAdapter adapter;
    public final BehaviorBean bean;
    public final BaseViewHolder holder;
    /**
     * 0 routes to onMediaItemClick and any other value to onMediaGridItemClick. For example, a
     * listener built with kind 1 sends a click at position 2 to onMediaGridItemClick with i = 2.
     */
    public final int kind;

    public MediaItemClickListener(BehaviorBean behaviorBean, MediaSouceAdapter mediaSouceAdapter, BaseViewHolder baseViewHolder, int i) {
        this.kind = i;
        this.bean = behaviorBean;
        this.adapter = mediaSouceAdapter;
        this.holder = baseViewHolder;
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        BehaviorBean behaviorBean = this.bean;
        MediaSouceAdapter mediaSouceAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        switch (i2) {
            case 0:
                HistoryAdapter.onMediaItemClick(behaviorBean, mediaSouceAdapter, baseViewHolder, baseQuickAdapter, view, i);
                return;
            default:
                HistoryAdapter.onMediaGridItemClick(behaviorBean, mediaSouceAdapter, baseViewHolder, baseQuickAdapter, view, i);
                return;
        }
    }
}
