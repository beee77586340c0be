/*
 * Turns a fixed integer code into a call on the adapter's ConversationListener for four message
 * entries: ZanFavor, follow, comment and help. The listener is read from the adapter each time
 * call runs rather than captured at construction, so a listener set or cleared after this object
 * was built is the one used.
 */
package com.dratarex.pingwu_android.ui.im;

import callback.Callback;

public final class ConversationActionRunnable implements Callback {
    public final int actionId;
    public final ConversationListAdapter adapter;

    public ConversationActionRunnable(ConversationListAdapter conversationListAdapter, int actionId) {
        this.actionId = actionId;
        this.adapter = conversationListAdapter;
    }

    @Override // callback.Callback
    public final void call() {
        int actionId = this.actionId;
        ConversationListAdapter conversationListAdapter = this.adapter;
        // If the adapter's listener is null, each branch returns without doing anything. Code 3,
        // or any code not listed, ends up at onMessageHelp.
        switch (actionId) {
            case 0:
                ConversationListener conversationListener = conversationListAdapter.listener;
                if (conversationListener != null) {
                    conversationListener.onMessageZanFavorClick();
                    return;
                }
                return;
            case 1:
                ConversationListener conversationListener2 = conversationListAdapter.listener;
                if (conversationListener2 != null) {
                    conversationListener2.onMessageFollowClick();
                    return;
                }
                return;
            case 2:
                ConversationListener conversationListener3 = conversationListAdapter.listener;
                if (conversationListener3 != null) {
                    conversationListener3.onMessageCommentClick();
                    return;
                }
                return;
            default:
                ConversationListener conversationListener4 = conversationListAdapter.listener;
                if (conversationListener4 != null) {
                    conversationListener4.onMessageHelp();
                    return;
                }
                return;
        }
    }
}
