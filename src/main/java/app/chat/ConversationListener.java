/*
 * Fans each IM SDK conversation event out to the ChatEventListeners in the shared static
 * ImLoginHelper.listeners. The listeners are called one after another in that collection's
 * iteration order, and each receives the SDK's arguments as given.
 */
package app.chat;

import app.im.callback.ChatEventListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.List;

/**
 * Passes the IM SDK's conversation events to every listener in ImLoginHelper.listeners: a changed
 * conversation arrives there as a refresh.
 */
public final class ConversationListener extends V2TIMConversationListener {
    @Override
    public void onNewConversation(List<V2TIMConversation> conversationList) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onNewConversation(conversationList);
        }
    }

    @Override
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onRefreshConversation(conversationList);
        }
    }

    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        // The new total is passed through as reported; listeners receive the absolute count, not a
        // change in it.
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onTotalUnreadMessageCountChanged(totalUnreadCount);
        }
    }
}
