/*
 * Routes a click on a comment action view to one of three static handlers on CommentFragment. Each
 * handler gets the dialog, fragment, adapter and item position that were captured when the
 * listener was built, so it can act on the right comment and close or reuse the right dialog.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class CommentAdapterClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 calls onReplyClick, 1 calls onCopyClick, and any other value calls
     * onDeleteClick.
     */
    public final int branch;
    public final Dialog dialog;
    public final CommentAdapter adapter;
    public final CommentFragment fragment;
    public final int position;

    public CommentAdapterClickListener(Dialog dialog, CommentFragment commentFragment, CommentAdapter commentAdapter, int i, int i2) {
        this.branch = i2;
        this.dialog = dialog;
        this.fragment = commentFragment;
        this.adapter = commentAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.branch;
        CommentFragment commentFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i2 = this.position;
        CommentAdapter commentAdapter = this.adapter;
        switch (i) {
            case 0:
                CommentFragment.onReplyClick(dialog, commentFragment, commentAdapter, i2, view);
                return;
            case 1:
                CommentFragment.onCopyClick(dialog, commentFragment, commentAdapter, i2, view);
                return;
            // Every branch value other than 0 or 1 ends up here, including negative ones, so a new
            // action needs its own case above this default.
            default:
                CommentFragment.onDeleteClick(dialog, commentFragment, commentAdapter, i2, view);
                return;
        }
    }
}
