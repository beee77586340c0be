/*
 * Serves two callback interfaces for a chat view: completion hides the keyboard and then the input
 * panel, and the action callback leaves multi-select mode.
 */
package app.ui.task;

import action.Callback;

import com.dratarex.pingwu_android.ui.im.input.ChatView;
import com.dratarex.pingwu_android.ui.im.widgets.CompletionCallback;

public final class ChatViewCallback implements CompletionCallback, Callback {

    public final ChatView chatView;

    public ChatViewCallback(ChatView layout) {
        this.chatView = layout;
    }

    @Override
    public void onComplete() {
        chatView.inputLayout.hideKeyboard();
        chatView.inputLayout.hidePanelAndKeyboard();
    }

    @Override
    public void onAction() {
        chatView.exitMultiSelect();
    }
}
