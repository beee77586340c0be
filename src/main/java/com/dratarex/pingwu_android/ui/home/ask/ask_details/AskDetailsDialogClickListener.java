/*
 * Forwards a click in a question-details dialog to a report handler chosen by mode, passing the
 * dialog, the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details;

import android.app.Dialog;

/**
 * 问答详情页对话框操作点击监听器统一处理类
 */
public final class AskDetailsDialogClickListener implements android.view.View.OnClickListener {
    public final AskDetailsActivity activity;
    public final Dialog dialog;
    public final int mode;

    public AskDetailsDialogClickListener(Dialog dialog, AskDetailsActivity activity, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Mode 0 calls AskDetailsActivity.onReportCommentClick; 1 and any other value call
        // onReportReplyClick on AskDetailsActivity$getAsksDialog$4$1$2.
        switch (mode) {
            case 0:
                AskDetailsActivity.onReportCommentClick(dialog, activity, view);
                break;
            case 1:
            default:
                AskDetailsActivity$getAsksDialog$4$1$2.onReportReplyClick(dialog, activity, view);
                break;
        }
    }
}
