/*
 * Handles a click on an item from the conversation list adapter, where what the stored item means
 * depends on the code. Code 0 treats it as a ConversationInfo and hands it to the adapter's
 * listener, if one is set. Any other code treats it as a UserBean and opens UserDetailsAty for
 * that user with the adapter's context.
 */
package com.dratarex.pingwu_android.ui.im;

import com.dratarex.pingwu_android.entity.home.UserBean;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;

import callback.Callback;

public final class ConversationItemRunnable implements Callback {
    public final int actionId;
    public final ConversationListAdapter adapter;
    public final Object item;

    public ConversationItemRunnable(ConversationListAdapter conversationListAdapter, Object item, int actionId) {
        this.actionId = actionId;
        this.adapter = conversationListAdapter;
        this.item = item;
    }

    @Override // callback.Callback
    public final void call() {
        int actionId = this.actionId;
        Object item = this.item;
        ConversationListAdapter conversationListAdapter = this.adapter;
        switch (actionId) {
            case 0:
                ConversationInfo conversationInfo = (ConversationInfo) item;
                ConversationListener conversationListener = conversationListAdapter.listener;
                if (conversationListener != null) {
                    conversationListener.onConversationClick(conversationInfo);
                    return;
                }
                return;
            default:
                // The item's type must match the code: a ConversationInfo stored with a nonzero
                // code throws ClassCastException here.
                UserBean userBean = (UserBean) item;
                UserDetailsAty.Companion companion = UserDetailsAty.Companion;
                String id = userBean.getId();
                // The user's id and permitDelete flag go to the launcher as read from the bean.
                companion.launch(conversationListAdapter.context, id, userBean.getPermitDelete());
                return;
        }
    }
}
