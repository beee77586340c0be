/*
 * Binds a conversation row's position and ConversationInfo to a click. On each click it hands the
 * fragment, position, info and clicked view to MessageFragment.handleConversationClick. Both
 * switch branches make the same call with the same four arguments, so the tapped view is the only
 * input that varies between clicks.
 */
package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;

public final class ConversationClickListener implements View.OnClickListener {

    /**
     * Read only by the switch; case 0 and the default branch reach the same handler.
     */
    public final int type;

    public final MessageFragment messageFragment;

    /**
     * Captured once at construction and passed unchanged on every click.
     */
    public final int position;

    public final ConversationInfo conversationInfo;

    public ConversationClickListener(MessageFragment messageFragment, int position, ConversationInfo conversationInfo, int type) {
        this.type = type;
        this.messageFragment = messageFragment;
        this.position = position;
        this.conversationInfo = conversationInfo;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MessageFragment messageFragment = this.messageFragment;
        ConversationInfo conversationInfo = this.conversationInfo;
        int position = this.position;
        // 0 is the pin entry, any other value the delete entry; MessageFragment tells them apart
        // by the tapped view, as the fragment itself is the list's listener.
        switch (type) {
            case 0:
                MessageFragment.handleConversationClick(messageFragment, position, conversationInfo, view);
                return;
            default:
                MessageFragment.handleConversationClick(messageFragment, position, conversationInfo, view);
                return;
        }
    }
}
