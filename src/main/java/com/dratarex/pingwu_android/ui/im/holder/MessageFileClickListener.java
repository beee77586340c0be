/*
 * Forwards a tap on a file message to the holder's MessageActionListener as onMessageClick, with
 * the adapter position and message captured when this listener was built.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.callback.MessageActionListener;

public final class MessageFileClickListener implements View.OnClickListener {
    public final MessageInfo info;
    public final MessageFileHolder messageFileHolder;
    public final int position;

    public MessageFileClickListener(MessageFileHolder messageFileHolder, int position, MessageInfo messageInfo) {
        this.messageFileHolder = messageFileHolder;
        this.position = position;
        this.info = messageInfo;
    }

    @Override
    public final void onClick(View view) {
        MessageFileHolder messageFileHolder = this.messageFileHolder;
        // The listener is read from the holder at tap time, so one attached after binding still
        // receives the click; with none set, the tap does nothing.
        MessageActionListener messageActionListener = messageFileHolder.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onMessageClick(view, this.position, this.info);
        }
    }
}
