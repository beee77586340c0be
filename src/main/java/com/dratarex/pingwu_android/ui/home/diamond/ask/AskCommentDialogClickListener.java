/*
 * Handles a comment dialog's button clicks by calling a static AskAllDetailsActivity handler with
 * the dialog, activity, AskCommentAdapter and position captured at construction, plus the clicked
 * view.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.AskCommentAdapter;

// 评论弹窗按钮点击监听器，按 selector 分派
public final class AskCommentDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AskAllDetailsActivity activity;
    /**
     * The position is fixed at construction, so it reflects the list as it was when the listener
     * was built.
     */
    public final int position;
    public final AskCommentAdapter adapter;
    public final int selector;

    public AskCommentDialogClickListener(Dialog dialog, AskAllDetailsActivity activity, AskCommentAdapter adapter, int position, int selector) {
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 replies; any other value copies.
        switch (selector) {
            case 0:
                AskAllDetailsActivity.onDialogReplyClick(dialog, activity, adapter, position, view);
                break;
            default:
                AskAllDetailsActivity.onCopyCommentClick(dialog, activity, adapter, position, view);
                break;
        }
    }
}
