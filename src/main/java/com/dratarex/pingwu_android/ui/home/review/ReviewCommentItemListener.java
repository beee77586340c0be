/*
 * Handles taps and long presses on child views inside comment rows, forwarding each one with the
 * CommentAdapter and the activity to a static handler on ReviewChildDetailsActivity.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class ReviewCommentItemListener implements OnItemChildLongClickListener, OnItemChildClickListener {

    public final CommentAdapter adapter;

    public final ReviewChildDetailsActivity activity;

    public ReviewCommentItemListener(ReviewChildDetailsActivity activity, CommentAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        ReviewChildDetailsActivity.onCommentClick(adapter, activity, baseQuickAdapter, view, i2);
    }

    @Override // OnItemChildLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        // The boolean from onCommentLongClick is returned unchanged; under the BaseQuickAdapter
        // long-click contract, true consumes the press so that no normal click follows it.
        return ReviewChildDetailsActivity.onCommentLongClick(adapter, activity, baseQuickAdapter, view, i2);
    }
}
