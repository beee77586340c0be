/*
 * Click handler that refreshes or searches chat messages, using text fixed at construction. Empty
 * text refreshes the list. Other text is searched through the presenter, and the result goes to a
 * mode-1 ChatCallback, which refreshes again. Action 0 then also loads the chat's messages. Any
 * other action first clears the pending-unread flag and the unread count.
 */
package app.ui.task;

import android.text.TextUtils;
import android.view.View;

import com.dratarex.pingwu_android.ui.im.input.ChatView;

public final class ChatClickListener implements View.OnClickListener {

    public final int action;

    public final ChatView chatView;

    public final String text;

    public ChatClickListener(ChatView chatView, String text, int action) {
        this.action = action;
        this.chatView = chatView;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (TextUtils.isEmpty(text)) {
                    chatView.refreshMessages();
                } else {
                    chatView.presenter.findMessage(text, new ChatCallback(chatView, 1));
                }
                // Runs after the refresh or search, and only when both the presenter and the chat
                // info exist.
                if (chatView.presenter != null && chatView.chatInfo != null) {
                    chatView.presenter.loadMessages(chatView.chatInfo.getId());
                }
                break;
            default:
                chatView.unreadPending = false;
                chatView.chatInfo.setUnReadMessageNum(0);
                if (TextUtils.isEmpty(text)) {
                    chatView.refreshMessages();
                } else {
                    chatView.presenter.findMessage(text, new ChatCallback(chatView, 1));
                }
        }
    }

}
