/*
 * Gives a comment list of ArticleDetailsActivity both a child-click and a long-press callback,
 * bound to one CommentAdapter. Each event is forwarded to a static handler on the activity, with
 * the stored adapter and activity placed ahead of the event's own arguments.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

import listener.AdapterItemLongClickListener;
import listener.ItemChildClickListener;

public final class ArticleDetailsCommentClickListener implements AdapterItemLongClickListener, ItemChildClickListener {
    /**
     * Bound at construction and passed to both handlers in addition to the adapter that arrives
     * with the event.
     */
    public final CommentAdapter commentAdapter;
    public final ArticleDetailsActivity activity;

    public ArticleDetailsCommentClickListener(ArticleDetailsActivity articleDetailsActivity, CommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
        this.activity = articleDetailsActivity;
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ArticleDetailsActivity.lambda$initView$5(this.commentAdapter, this.activity, baseQuickAdapter, view, position);
    }

    @Override // listener.AdapterItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The handler's boolean is returned unchanged, so that handler decides whether the long
        // press counts as consumed.
        return ArticleDetailsActivity.lambda$initView$4(this.commentAdapter, this.activity, baseQuickAdapter, view, position);
    }
}
