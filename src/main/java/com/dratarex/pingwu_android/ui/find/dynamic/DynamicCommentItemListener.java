/*
 * Receives long clicks and child-view clicks on comment list items and forwards both to static
 * DynamicDetailsActivity methods, with the stored CommentAdapter and activity placed ahead of the
 * event arguments.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

import listener.AdapterItemLongClickListener;
import listener.ItemChildClickListener;

public final class DynamicCommentItemListener implements ItemChildClickListener, AdapterItemLongClickListener {
    public final CommentAdapter adapter;
    public final DynamicDetailsActivity activity;

    public DynamicCommentItemListener(DynamicDetailsActivity aty, CommentAdapter adp) {
        this.adapter = adp;
        this.activity = aty;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes both the stored CommentAdapter and the adapter the event came from, then returns
        // the handler's boolean unchanged.
        return DynamicDetailsActivity.onCommentLongClick(this.adapter, this.activity, adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same argument order as the long-click path but returns nothing.
        DynamicDetailsActivity.onCommentChildClick(this.adapter, this.activity, adapter, view, position);
    }
}
