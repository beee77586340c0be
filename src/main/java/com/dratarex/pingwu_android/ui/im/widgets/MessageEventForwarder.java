/*
 * Receives the message-list actions of MessageActionListener and routes them through the
 * MessageRecyclerView it was built with. Most actions are passed unchanged to the view's
 * itemClickListener and are dropped while that listener is null. Two actions are handled here
 * instead. A resend goes through the ChatView presenter, reached by casting the view's
 * popActionListener to ChatViewController. A reply-quote click asks the view's chatManagerKit
 * presenter to find the quoted message. The view's fields are read on every call, so listeners set
 * on the view after construction take effect.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.text.TextUtils;
import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.input.ChatView;

import app.chat.BaseChatPresenter;
import app.chat.LocateCallback;
import app.im.callback.MessageActionListener;
import app.ui.task.ChatCallback;
import app.ui.task.ChatViewController;

public final class MessageEventForwarder implements MessageActionListener {
    /**
     * Source of itemClickListener, popActionListener and chatManagerKit; it is never replaced
     * after construction.
     */
    public final MessageRecyclerView recyclerView;

    /**
     * Stores the view only; no listener is captured here, so a null listener at construction time
     * is fine.
     */
    public MessageEventForwarder(MessageRecyclerView messageRecyclerView) {
        this.recyclerView = messageRecyclerView;
    }

    @Override // app.im.callback.MessageActionListener
    public final void onGroupChatAddMember(View view) {
        // Read fresh on each event; when null, the add-member action is ignored.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onGroupChatAddMember(view);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onGroupChatShare(View view) {
        // Same null rule: the share action is ignored when no item listener is set.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onGroupChatShare(view);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        // Position and message are forwarded untouched, so the listener sees the adapter position
        // from the caller.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onMessageLongClick(view, position, messageInfo);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onMessageResendClick(View view, int position, MessageInfo messageInfo) {
        // The resend bypasses itemClickListener and depends only on popActionListener being set.
        MessageSelectionListener chatEventSource = this.recyclerView.popActionListener;
        if (chatEventSource != null) {
            // popActionListener must be a ChatViewController here, or this cast throws
            // ClassCastException.
            ChatViewController chatViewController = (ChatViewController) chatEventSource;
            ChatView chatView = chatViewController.chatView;
            // Sends the same MessageInfo again through the chat presenter, with a ChatCallback
            // bound to this chat view for the result.
            chatView.presenter.sendMessage(messageInfo, true, new ChatCallback(chatView, 3));
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {
        // Re-editing a revoked message is left entirely to the item listener.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onReEditRevokeMessage(view, position, messageInfo);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onRecallClick(View view, int position, MessageInfo messageInfo) {
        // A recall click is forwarded only when an item listener exists.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onRecallClick(view, position, messageInfo);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onReplyMessageClick(View view, int position, String locateMessageId) {
        int i = MessageRecyclerView.DEFAULT_MODE;
        MessageRecyclerView messageRecyclerView = this.recyclerView;
        // A null or empty id means the reply has nothing to locate, so the click does nothing.
        if (!TextUtils.isEmpty(locateMessageId)) {
            BaseChatPresenter baseChatPresenter = messageRecyclerView.chatManagerKit;
            // Without a presenter the lookup is skipped; otherwise the result comes back through
            // LocateCallback bound to this recycler view.
            if (baseChatPresenter != null) {
                baseChatPresenter.findMessage(locateMessageId, new LocateCallback(messageRecyclerView, 3));
            }
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onTextLinkClick(View view, String url) {
        // The link text or url goes to the listener as received; nothing opens it here.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextLinkClick(view, url);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onTextSelected(View view, int position, MessageInfo msg) {
        // Text selection is forwarded with its position and message.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextSelected(view, position, msg);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        // Avatar taps reach the item listener or are dropped.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onUserIconClick(view, position, messageInfo);
        }
    }

    @Override // app.im.callback.MessageActionListener
    public final void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {
        // Avatar long presses follow the same null rule as every other forwarded action.
        MessageActionListener messageActionListener = this.recyclerView.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onUserIconLongClick(view, position, messageInfo);
        }
    }
}
