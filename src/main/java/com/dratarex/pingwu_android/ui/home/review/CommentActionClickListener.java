/*
 * Forwards a tap in a comment's action dialog to a static handler on ReviewChildDetailsActivity,
 * passing the dialog, the activity, the comment adapter and the comment's position. The type given
 * at construction picks the action: 0 is reply, 1 is copy, and any other value deletes.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class CommentActionClickListener implements View.OnClickListener {

    public final ReviewChildDetailsActivity activity;

    public final CommentAdapter adapter;

    public final Dialog dialog;

    public final int position;

    public final int type;

    public CommentActionClickListener(Dialog dialog, ReviewChildDetailsActivity activity, CommentAdapter adapter, int position, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i2 = type;
        ReviewChildDetailsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        int i4 = position;
        CommentAdapter adapter = this.adapter;
        // Any type other than 0 or 1, negative values included, falls through to the delete
        // handler, so callers must pass exactly 0 or 1 for the non-delete actions.
        switch (i2) {
            case 0:
                ReviewChildDetailsActivity.onReplyCommentClick(dialog, activity, adapter, i4, view);
                return;
            case 1:
                ReviewChildDetailsActivity.onCopyCommentClick(dialog, activity, adapter, i4, view);
                return;
            default:
                ReviewChildDetailsActivity.onDeleteCommentClick(dialog, activity, adapter, i4, view);
                return;
        }
    }
}
