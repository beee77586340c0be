/*
 * Click listener for one reply that passes the captured AskReplyAdapter, the ReplyBean and the
 * clicked view to one of two static AskReplyAdapter methods.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import com.dratarex.pingwu_android.entity.common.ReplyBean;

public final class AskReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final AskReplyAdapter adapter;
    public final ReplyBean reply;

    public AskReplyClickListener(AskReplyAdapter askReplyAdapter, ReplyBean replyBean, int kind) {
        this.kind = kind;
        this.adapter = askReplyAdapter;
        this.reply = replyBean;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ReplyBean replyBean = this.reply;
        AskReplyAdapter askReplyAdapter = this.adapter;
        // Kind 0 goes to onReplyClick; every other kind, negatives included, goes to
        // onReplyItemClick.
        switch (kind) {
            case 0:
                AskReplyAdapter.onReplyClick(askReplyAdapter, replyBean, view);
                return;
            default:
                AskReplyAdapter.onReplyItemClick(askReplyAdapter, replyBean, view);
                return;
        }
    }
}
