/*
 * Click listener for a dialog in VideoCommentFragment that holds the dialog and the fragment but
 * no comment position. Both action codes reach a report handler, one on VideoCommentFragment and
 * one on VideoCommentFragment$initView$2$2$1$2.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction;

import android.app.Dialog;
import android.view.View;

public final class CommentDialogListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final Dialog dialog;
    public final VideoCommentFragment fragment;

    public CommentDialogListener(Dialog dialog, VideoCommentFragment videoCommentFragment, int i) {
        this.action = i;
        this.dialog = dialog;
        this.fragment = videoCommentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoCommentFragment videoCommentFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                VideoCommentFragment.onReportClick(dialog, videoCommentFragment, view);
                return;
            default:
                // Every code other than 0 goes to this second handler, which takes the same
                // dialog, fragment and view arguments.
                VideoCommentFragment$initView$2$2$1$2.onReportClick(dialog, videoCommentFragment, view);
                return;
        }
    }
}
