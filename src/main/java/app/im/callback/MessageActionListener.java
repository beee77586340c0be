/*
 * Callback contract for user actions on chat message items, letting a list hand taps, long
 * presses, recall, resend, reply and re-edit events to its host.
 */
package app.im.callback;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

public interface MessageActionListener {
    void onUserIconClick(View view, int position, MessageInfo msg);

    /**
     * Default no-op, so implementers override only the events they care about.
     */
    default void onMessageClick(View view, int position, MessageInfo msg) {
    }

    void onMessageLongClick(View view, int position, MessageInfo msg);

    void onUserIconLongClick(View view, int position, MessageInfo msg);

    void onReEditRevokeMessage(View view, int position, MessageInfo msg);

    void onRecallClick(View view, int position, MessageInfo msg);

    /**
     * Reply clicks carry only the quoted message ID, not a MessageInfo.
     */
    void onReplyMessageClick(View view, int position, String msgId);

    void onMessageResendClick(View view, int position, MessageInfo msg);

    default void onGroupChatShare(View view) {
    }

    default void onGroupChatAddMember(View view) {
    }

    default void onTextLinkClick(View view, String url) {

    }

    default void onTextSelected(View view, int position, MessageInfo msg) {

    }
}
