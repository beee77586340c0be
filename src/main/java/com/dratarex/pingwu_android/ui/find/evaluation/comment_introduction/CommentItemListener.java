/*
 * Takes item child clicks and long clicks from a quick adapter and hands them, together with the
 * CommentAdapter and CommentFragment captured at construction, to static handlers on
 * CommentFragment.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class CommentItemListener implements OnItemChildLongClickListener, OnItemChildClickListener {
    public final CommentAdapter adapter;
    public final CommentFragment fragment;

    public CommentItemListener(CommentFragment commentFragment, CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
        this.fragment = commentFragment;
    }

    @Override // OnItemChildLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean is returned as is, and the adapter library reads it as whether the
        // long click was consumed.
        return CommentFragment.onItemLongClick(this.adapter, this.fragment, baseQuickAdapter, view, i);
    }

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Both the captured CommentAdapter and the adapter reported by the library are passed, so
        // the handler has the typed adapter as well as the position i.
        CommentFragment.onItemChildClick(this.adapter, this.fragment, baseQuickAdapter, view, i);
    }
}
