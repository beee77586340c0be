/*
 * Click listener for the options in a per-comment dialog of VideoCommentFragment. Each instance
 * captures the dialog, fragment, comment adapter and the comment's position, and the action code
 * chooses reply, copy or delete, all handled by static methods on the fragment.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class CommentDialogClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final CommentAdapter adapter;
    public final Dialog dialog;
    public final VideoCommentFragment fragment;
    public final int position;

    /**
     * The position comes before the action code in the arguments, so swapping the two ints would
     * still compile but target the wrong comment or handler.
     */
    public CommentDialogClickListener(Dialog dialog, VideoCommentFragment videoCommentFragment, CommentAdapter commentAdapter, int i, int i2) {
        this.action = i2;
        this.dialog = dialog;
        this.fragment = videoCommentFragment;
        this.adapter = commentAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoCommentFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        int position = this.position;
        CommentAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                VideoCommentFragment.onReplyClick(dialog, fragment, adapter, position, view);
                return;
            case 1:
                VideoCommentFragment.onCopyClick(dialog, fragment, adapter, position, view);
                return;
            default:
                // Any code above 1 deletes.
                VideoCommentFragment.onDeleteClick(dialog, fragment, adapter, position, view);
                return;
        }
    }
}
