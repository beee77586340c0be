/*
 * Dispatches a click from a comment action dialog to the reply, copy or delete handler on
 * DynamicDetailsActivity. The dialog, comment adapter and item position are captured when the
 * listener is built and passed on unchanged, so the handler gets the position as it was then, not
 * as it is at click time.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class DynamicCommentClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final DynamicDetailsActivity activity;
    public final CommentAdapter adapter;
    public final int position;

    public DynamicCommentClickListener(Dialog dialog, DynamicDetailsActivity aty, CommentAdapter adp, int pos, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = aty;
        this.adapter = adp;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        DynamicDetailsActivity aty = this.activity;
        Dialog dialog = this.dialog;
        int pos = this.position;
        CommentAdapter adp = this.adapter;
        // Mode 0 replies and 1 copies; any other value, such as 2 or 7, deletes the comment.
        switch (mode) {
            case 0:
                DynamicDetailsActivity.onReplyClick(dialog, aty, adp, pos, v);
                return;
            case 1:
                DynamicDetailsActivity.onCopyClick(dialog, aty, adp, pos, v);
                return;
            default:
                DynamicDetailsActivity.onDeleteCommentClick(dialog, aty, adp, pos, v);
        }
    }
}
