/*
 * Click handler that acts on one message through the chat presenter. The click is skipped when the
 * presenter is missing or not ready, or the message is null. Action 0 asks the Tencent IM SDK to
 * revoke the message and reports through a mode-0 MessageActionCallback. Any other action passes
 * the message as a one-element list to ChatListSorter.process with a mode-2 callback.
 */
package app.ui.task;

import android.view.View;

import app.chat.BaseChatPresenter;
import chat.MessageActionCallback;
import chat.TimCallbackAdapter;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Collections;
import java.util.List;

import app.im.ChatListSorter;

public final class MessageRevokeListener implements View.OnClickListener {

    public final ChatViewController controller;

    public final int action;

    public final MessageInfo message;

    public MessageRevokeListener(ChatViewController controller, MessageInfo message, int action) {

        this.action = action;
        this.controller = controller;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        BaseChatPresenter presenter = controller.chatView.presenter;
        if (action == 0) {
            if (presenter != null && !presenter.isNotReady() && message != null) {
                MessageActionCallback callback = new MessageActionCallback(presenter, message, 0);
                // The SDK result reaches the mode-0 callback through a TimCallbackAdapter.
                V2TIMManager.getMessageManager().revokeMessage(message.getV2TIMMessage(),
                        new TimCallbackAdapter(callback, 0));
            }
        } else {
            if (presenter != null && !presenter.isNotReady() && message != null) {
                // Wraps the single message as a fixed one-element list, since process takes a
                // list.
                List<MessageInfo> messages = Collections.singletonList(message);
                ChatListSorter.process(messages,
                        new MessageActionCallback(presenter, message, 2));
            }
        }
    }
}
