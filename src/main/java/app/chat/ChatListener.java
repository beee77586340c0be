/*
 * Abstract callbacks for friend remark changes, total unread count and successful sends.
 */
package app.chat;

public abstract class ChatListener {
     public abstract void onFriendNameChanged(String remark);
     public abstract void onTotalUnreadMessageCount(long total);
     public abstract void sendMessageSuccess();
}
