/*
 * Handles long presses on a message row by actionType. Type 0 reports onUserIconLongClick; 1 and
 * any other value report onMessageLongClick with the pressed view. Every branch returns true,
 * which consumes the long press so Android does not also deliver a click for it.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.callback.MessageActionListener;

public final class MessageItemLongClickListener implements View.OnLongClickListener {
    public final int actionType;
    public final MessageContentHolder holder;
    public final int position;

    public MessageItemLongClickListener(MessageContentHolder holder, int position, MessageInfo info, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    public final MessageInfo info;

    @Override
    public final boolean onLongClick(View view) {
        int type = this.actionType;
        MessageInfo info = this.info;
        int position = this.position;
        MessageBaseHolder holder = this.holder;
        switch (type) {
            case 0: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                // A missing listener still returns true, so the long press is consumed even when
                // nobody handles it.
                if (listener == null) {
                    return true;
                }
                listener.onUserIconLongClick(view, position, info);
                return true;
            }
            case 1: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                holder.itemClickListener.onMessageLongClick(view, position, info);
                return true;
            }
            // Any type other than 0 and 1 requires the holder to be a MessageMergeHolder;
            // otherwise the cast throws.
            default: {
                MessageBaseHolder messageMergeHolder = (MessageMergeHolder) holder;
                int mergeFlag = MessageMergeHolder.ZERO_VALUE_MERGE;
                messageMergeHolder.itemClickListener.onMessageLongClick(view, position, info);
                return true;
            }
        }
    }
}
