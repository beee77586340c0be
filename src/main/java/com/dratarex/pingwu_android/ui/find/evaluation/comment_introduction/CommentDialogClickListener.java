/*
 * Routes a click inside a comment dialog to one of two static handlers, passing along the dialog
 * and the CommentFragment captured at construction.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.app.Dialog;
import android.view.View;

public final class CommentDialogClickListener implements View.OnClickListener {
    /**
     * 0 calls CommentFragment.onReportClick, and every other value calls
     * CommentFragment$initView$2$2$1$2.reportComment.
     */
    public final int branch;
    public final Dialog dialog;
    public final CommentFragment fragment;

    public CommentDialogClickListener(Dialog dialog, CommentFragment commentFragment, int i) {
        this.branch = i;
        this.dialog = dialog;
        this.fragment = commentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.branch;
        CommentFragment commentFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                CommentFragment.onReportClick(dialog, commentFragment, view);
                return;
            // Any branch except 0 ends up here, so this is also where unexpected branch values go.
            default:
                CommentFragment$initView$2$2$1$2.reportComment(dialog, commentFragment, view);
                return;
        }
    }
}
