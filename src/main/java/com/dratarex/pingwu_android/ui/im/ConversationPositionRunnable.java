/*
 * Carries a conversation and its adapter position into a deferred callback. Depending on the code,
 * the callback either pins the conversation to the top or deletes it through the adapter's
 * listener.
 */
package com.dratarex.pingwu_android.ui.im;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;

import callback.Callback;

public final class ConversationPositionRunnable implements Callback {
    public final int actionId;
    public final ConversationListAdapter adapter;
    /**
     * Adapter position as the caller saw it. It is passed on minus one, so adapter position 3
     * reaches the listener as 2.
     */
    public final int position;
    public final ConversationInfo info;

    public ConversationPositionRunnable(ConversationListAdapter conversationListAdapter, int position, ConversationInfo conversationInfo, int actionId) {
        this.actionId = actionId;
        this.adapter = conversationListAdapter;
        this.position = position;
        this.info = conversationInfo;
    }

    @Override // callback.Callback
    public final void call() {
        int actionId = this.actionId;
        ConversationInfo conversationInfo = this.info;
        int position = this.position;
        ConversationListAdapter conversationListAdapter = this.adapter;
        // Code 0 pins through onConversationTop; any other code deletes through
        // onConversationDelete. Both are skipped when the listener is null.
        switch (actionId) {
            case 0:
                ConversationListener conversationListener = conversationListAdapter.listener;
                if (conversationListener != null) {
                    conversationListener.onConversationTop(position - 1, conversationInfo);
                    return;
                }
                return;
            default:
                ConversationListener conversationListener2 = conversationListAdapter.listener;
                if (conversationListener2 != null) {
                    conversationListener2.onConversationDelete(position - 1, conversationInfo);
                    return;
                }
                return;
        }
    }
}
