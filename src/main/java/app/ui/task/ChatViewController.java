/*
 * Connects chat view events to the presenter and to UI updates. Paging picks an anchor message
 * from the adapter and hands the result to a mode-2 ChatCallback. Sends use a mode-3 callback,
 * which scrolls to the newest message. Recording state changes are posted to the view as
 * ChatViewUpdater runs, and setInputOffset moves the bottom panel by the margin those runs supply.
 */
package app.ui.task;

import android.view.View;
import android.widget.LinearLayout;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.input.ChatView;
import com.dratarex.pingwu_android.ui.im.widgets.ChatEventSource;
import com.dratarex.pingwu_android.ui.im.widgets.MessageSelectionListener;

import app.chat.ChatHelpers;

public final class ChatViewController
        implements FetchTask, ChatEventSource,
        RecordState, MessageSelectionListener, SoundSender {

    public final ChatView chatView;

    public ChatViewController(ChatView chatView) {
        this.chatView = chatView;
    }


    /**
     * State 0 anchors on adapter position 1 and state 1 on the last position; any other state does
     * nothing. With 20 items, state 1 passes the message at index 19. With no items, the anchor is
     * null.
     */
    @Override
    public void loadMore(int state) {
        if (state == 0) {
            MessageInfo message = null;
            if (this.chatView.adapter.getItemCount() > 0) {
                message = this.chatView.adapter.getMessage(1);
            }
            if (this.chatView.presenter != null) {
                this.chatView.presenter.onFetchResult(state, message, new ChatCallback(this.chatView, 2));
            }
        } else if (state == 1) {
            MessageInfo message = null;
            if (this.chatView.adapter.getItemCount() > 0) {
                message = this.chatView.adapter.getMessage(this.chatView.adapter.getItemCount() - 1);
            }
            if (this.chatView.presenter != null) {
                this.chatView.presenter.onFetchResult(state, message, new ChatCallback(this.chatView, 2));
            }
        }
    }

    @Override
    public void sendMessage(MessageInfo message) {
        this.chatView.presenter.sendMessage(message, false, new ChatCallback(this.chatView, 3));
    }

    /**
     * Maps recording actions to updater modes: 1 shows the recording look and lifts the input, 2
     * stops the ripple after 400 ms, 3 shows the cancel look, and 4 restores the normal look.
     * Actions 5 and 6 post a failure notice and drop the offset one second later.
     */
    @Override
    public void onRecordStatusChanged(int action) {
        switch (action) {
            case 1:
                this.chatView.post(new ChatViewUpdater(this, 1));
                break;
            case 2:
                this.chatView.postDelayed(new ChatViewUpdater(this, 3), 400L);
                break;
            case 3:
                this.chatView.post(new ChatViewUpdater(this, 0));
                break;
            case 4:
                this.chatView.post(new ChatViewUpdater(this, 2));
                break;
            case 5:
            case 6:
                this.chatView.post(new RecordFailedNotice(this, action, 7));
                this.chatView.postDelayed(new ChatViewUpdater(this, 4), 1000L);
                break;
            default:
                break;
        }
    }

    /**
     * Height is in pixels and becomes the panel's bottom margin. Zero restores the panel position,
     * and any other value scrolls it to the bottom.
     */
    public void setInputOffset(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.chatView.bottomPanel.getLayoutParams();
        layoutParams.bottomMargin = height;
        this.chatView.bottomPanel.setLayoutParams(layoutParams);

        if (height == 0) {
            this.chatView.bottomPanel.restorePosition();
        } else {
            this.chatView.bottomPanel.scrollToBottom();
        }
    }

    /**
     * When hasUnread is false the banner is left untouched and the list is only refreshed. A
     * banner click runs ChatClickListener action 0 with unreadString.
     */
    public void showUnreadTip(int unreadCount, String unreadString, boolean hasUnread) {

        if (hasUnread){
            this.chatView.unreadBanner.setVisibility(View.VISIBLE);
            this.chatView.unreadIcon.setImageResource(R.drawable.chat_unread_icon);
            this.chatView.unreadText.setText(ChatHelpers.getString(R.string.chat_unread_new, unreadCount));
            this.chatView.unreadBanner.setOnClickListener(new ChatClickListener(
                    this.chatView, unreadString, 0));
        }else {
            this.chatView.refreshMessages();
        }
    }
}
