/*
 * Handles clicks on a comment dialog's buttons by calling one of three static TrendsDetailsAty
 * handlers. Each call passes the dialog, activity, comment adapter and comment position captured
 * at construction, plus the clicked view. The selector picks the handler.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

// 评论弹窗按钮点击监听器
public final class TrendsCommentDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TrendsDetailsAty activity;
    /**
     * The position is fixed when the listener is built, so the handler gets the index from that
     * moment even if the list changes before the click.
     */
    public final int position;
    public final CommentAdapter adapter;
    public final int selector;

    public TrendsCommentDialogClickListener(Dialog dialog, TrendsDetailsAty activity, CommentAdapter adapter, int position, int selector) {
        this.dialog = dialog;
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 copies and 1 reports; every other value, negatives included, reaches the
        // delete handler.
        switch (selector) {
            case 0:
                TrendsDetailsAty.onCopyCommentClick(dialog, activity, adapter, position, view);
                break;
            case 1:
                TrendsDetailsAty.onReportClick(dialog, activity, adapter, position, view);
                break;
            default:
                TrendsDetailsAty.onDeleteCommentClick(dialog, activity, adapter, position, view);
                break;
        }
    }
}
