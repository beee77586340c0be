/*
 * Bridges a comment list's long-click and child-click callbacks to static TrendsDetailsAty
 * handlers. Each call passes the CommentAdapter stored at construction first, then the activity,
 * then the callback's own adapter, view and position.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

// 评论列表监听器
public final class TrendsDetailsCommentListener implements listener.AdapterItemLongClickListener, listener.ItemChildClickListener {
    public final CommentAdapter adapter;
    public final TrendsDetailsAty activity;

    public TrendsDetailsCommentListener(TrendsDetailsAty activity, CommentAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the stored CommentAdapter and adapter is the one the callback reports;
        // the handler's boolean result is returned unchanged.
        return TrendsDetailsAty.onCommentItemLongClick(this.adapter, activity, adapter, view, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TrendsDetailsAty.onCommentItemClick(this.adapter, activity, adapter, view, position);
    }
}
