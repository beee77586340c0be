/*
 * Routes clicks on parts of a message row to the holder's MessageActionListener, with the callback
 * chosen by an actionType fixed at construction. Each branch reads the listener from the holder at
 * click time and does nothing when it is null.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.callback.MessageActionListener;

public final class MessageItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final MessageContentHolder holder;
    public final int position;

    public MessageItemClickListener(MessageContentHolder holder, int position, MessageInfo info, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    public final MessageInfo info;

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        MessageInfo info = this.info;
        int position = this.position;
        MessageContentHolder holder = this.holder;
        switch (type) {
            // Types 0 and 1 both report onUserIconClick, passing the view that was actually
            // clicked.
            case 0: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onUserIconClick(view, position, info);
                }
                return;
            }
            case 1: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onUserIconClick(view, position, info);
                }
                return;
            }
            // Although this is a click listener, type 2 reports onMessageLongClick, with
            // contentContainer as the anchor instead of the clicked view.
            case 2: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onMessageLongClick(holder.contentContainer, position, info);
                }
                return;
            }
            // Type 3 reports a resend request anchored on resendIcon rather than on the clicked
            // view.
            case 3: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onMessageResendClick(holder.resendIcon, position, info);
                }
                return;
            }
            // Any other type, for example 4, falls back to onMessageClick on contentContainer, so
            // an unlisted type still behaves as a plain message tap.
            default: {
                int contentFlag = MessageContentHolder.ZERO_VALUE_CONTENT;
                MessageActionListener listener = holder.itemClickListener;
                if (listener != null) {
                    listener.onMessageClick(holder.contentContainer, position, info);
                }
                return;
            }
        }
    }
}
