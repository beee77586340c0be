/*
 * Adapts the message action callbacks so that message clicks, reply clicks, and both kinds of icon
 * click toggle selection of one image in the MessageAdapter. Long clicks on the message, resend,
 * re-edit of a revoked message and recall are accepted and do nothing. Each toggle depends only on
 * the image view and key given at construction, not on the view, position or message passed in.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;
import android.widget.ImageView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.callback.MessageActionListener;

public final class MessageImageActionListener implements MessageActionListener {
    public final MessageAdapter adapter;
    public final ImageView imageView;
    /**
     * Passed with the image view to toggleSelect. The same pair is used for every event, so all
     * events act on the same entry.
     */
    public final String key;

    public MessageImageActionListener(MessageAdapter messageAdapter, ImageView imageView, String str) {
        this.adapter = messageAdapter;
        this.imageView = imageView;
        this.key = str;
    }

    @Override // app.im.callback.MessageActionListener
    public final void onMessageClick(View view, int position, MessageInfo messageInfo) {
        this.adapter.toggleSelect(this.imageView, this.key);
    }

    @Override // app.im.callback.MessageActionListener
    public final void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
    }

    @Override // app.im.callback.MessageActionListener
    public final void onMessageResendClick(View view, int position, MessageInfo messageInfo) {
    }

    @Override // app.im.callback.MessageActionListener
    public final void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {
    }

    @Override // app.im.callback.MessageActionListener
    public final void onRecallClick(View view, int position, MessageInfo messageInfo) {
    }

    @Override // app.im.callback.MessageActionListener
    public final void onReplyMessageClick(View view, int position, String str) {
        this.adapter.toggleSelect(this.imageView, this.key);
    }

    @Override // app.im.callback.MessageActionListener
    public final void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        this.adapter.toggleSelect(this.imageView, this.key);
    }

    @Override // app.im.callback.MessageActionListener
    public final void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {
        this.adapter.toggleSelect(this.imageView, this.key);
    }
}
