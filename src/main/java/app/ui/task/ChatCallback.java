/*
 * Passes the result of a chat request to a chat view, using a mode number fixed at construction.
 * Mode 0 hides the loading indicator and mode 1 refreshes the message list. On success, mode 2
 * clears a pending unread count, and any other mode (3 for sends) scrolls to the newest message
 * and may start a presenter load.
 */
package app.ui.task;

import com.dratarex.pingwu_android.ui.im.input.ChatView;

import app.im.callback.RequestCallback;

public final class ChatCallback extends RequestCallback {

    public final int mode;

    public final ChatView chatView;

    public ChatCallback(ChatView chatView, int mode) {
        this.mode = mode;
        this.chatView = chatView;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        switch (mode) {
            case 0:
                chatView.hideLoading();
                break;
            case 1:
                chatView.refreshMessages();
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0:
                chatView.hideLoading();
                break;
            case 1:
                chatView.refreshMessages();
                break;
            case 2:
                // Clears the unread count only when more items are loaded than messages are
                // unread. For example, 40 items with 12 unread passes, but 10 items with 12 unread
                // does not, so the flag stays pending for a later page.
                if (chatView.unreadPending && chatView.chatInfo != null
                        && (chatView.adapter.getItemCount() > chatView.chatInfo.getUnReadMessageNum())) {
                    chatView.chatInfo.setUnReadMessageNum(0);
                    chatView.unreadPending = false;
                    chatView.refreshMessages();
                }
                break;
            default:
                // Posted through ThreadUtils so the scroll runs on the UI thread, whatever thread
                // delivers the result.
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new ScrollToNewestMessage(this, 25));

                // A state above zero already excludes -1, so the load runs only for positive
                // permission states.
                boolean hasPermission = chatView.getChatInfo().getPermissionState() > 0;

                if (chatView.getChatInfo().getPermissionState() != -1 && hasPermission)
                    this.chatView.presenter.onLoad();
                break;
        }

    }
}
