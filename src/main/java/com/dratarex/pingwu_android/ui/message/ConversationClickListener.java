package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;

public final class ConversationClickListener implements View.OnClickListener {

    public final int type;

    public final MessageFragment messageFragment;

    public final int position;

    public final ConversationInfo conversationInfo;

    /**
     * The type comes last here but is stored first. Position and conversation are captured when
     * the listener is built, so a click reports those values even if the list changes later.
     */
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
        // 0 goes to MessageFragment; any other value goes to the handler in
        // MessageFragment$adapter$2$1$1.
        switch (type) {
            case 0:
                MessageFragment.handleConversationClick(messageFragment, position, conversationInfo, view);
                return;
            default:
                MessageFragment$adapter$2$1$1.handleConversationClick(messageFragment, position, conversationInfo, view);
                return;
        }
    }
}
