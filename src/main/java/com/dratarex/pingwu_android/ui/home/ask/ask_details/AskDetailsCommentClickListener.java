/*
 * Click listener for actions on a single comment shown in a dialog. It keeps the dialog, the
 * activity, the comment adapter and the comment's position, and passes all of them plus the
 * clicked view to a static AskDetailsActivity handler chosen by mode.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details;

import android.app.Dialog;

import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter;

/**
 * 问答详情页评论操作点击监听器统一处理类
 */
public final class AskDetailsCommentClickListener implements android.view.View.OnClickListener {
    public final AskDetailsActivity activity;
    public final Dialog dialog;
    /**
     * Index of the comment the action applies to; unlike mode it is only passed through, never
     * switched on.
     */
    public final int position;
    public final AskCommentAdapter adapter;
    public final int mode;

    public AskDetailsCommentClickListener(Dialog dialog, AskDetailsActivity activity, AskCommentAdapter adapter, int position, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Mode 0 runs onReplyItemClick; 1 and any other value run onCopyCommentClick.
        switch (mode) {
            case 0:
                AskDetailsActivity.onReplyItemClick(dialog, activity, adapter, position, view);
                break;
            case 1:
            default:
                AskDetailsActivity.onCopyCommentClick(dialog, activity, adapter, position, view);
                break;
        }
    }
}
