/*
 * Combines long-press and child-click handling for the comment list of VideoCommentFragment. Each
 * event is forwarded, together with the captured comment adapter and fragment, to the fragment's
 * static handlers.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class CommentItemListener implements listener.AdapterItemLongClickListener, listener.ItemChildClickListener {
    public final CommentAdapter adapter;
    public final VideoCommentFragment fragment;

    public CommentItemListener(VideoCommentFragment videoCommentFragment, CommentAdapter commentAdapter) {
        fragment = videoCommentFragment;
        adapter = commentAdapter;
    }

    @Override // listener.AdapterItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The boolean comes straight from the fragment's handler, so whether the long press counts
        // as consumed is decided there.
        return VideoCommentFragment.onItemLongClick(adapter, fragment, baseQuickAdapter, view, i);
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoCommentFragment.onItemChildClick(adapter, fragment, baseQuickAdapter, view, i);
    }
}
