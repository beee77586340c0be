package app.chat;

/**
 * Events the chat screen receives for name, unread-count and send changes.
 */
public interface ChatListener {
     void onFriendNameChanged(String remark);
     void onTotalUnreadMessageCount(long total);
     void sendMessageSuccess();
}
