/*
 * Wraps IM SDK calls for one chat peer's settings: receive option, blacklist membership and the
 * conversation entry. Each method starts one asynchronous SDK request and answers the caller's
 * RequestCallback through PushMessageHelper2. Plain actions use ActionCallback, and queries use
 * MessageOptCallback or an inline callback that works out the value. The class holds no state, so
 * its methods may be called in any order.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * The chat details screen's settings for one peer: do-not-disturb, blacklist and the
 * conversation's pin state.
 */
public final class FriendProfileManager {
    /** disturb true: messages from these users arrive without a notification (option 2). */
    public void setC2CReceiveMessageOpt(List<String> userIDs, boolean disturb, RequestCallback callback) {
        // false sets option 0, normal receipt with notifications.
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIDs, disturb ? 2 : 0, new ActionCallback(callback));
    }

    /** Answers true when do-not-disturb is set for the user. */
    public void getC2CReceiveMessageOptHolder(String userID, RequestCallback callback) {
        // The single user is wrapped in a list because the SDK query takes several.
        // MessageOptCallback with kind 0 turns the result into the answer.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(Collections.singletonList(userID), new MessageOptCallback(0, callback));
    }

    public void addToBlackList(List<String> userIDs, RequestCallback callback) {
        // Success reaches callback with a null result through ActionCallback.
        V2TIMManager.getFriendshipManager().addToBlackList(userIDs, new ActionCallback(callback));
    }

    public void removeFromBlackList(List<String> userIDs, RequestCallback callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDs, new ActionCallback(callback));
    }

    public void isInBlackList(String userID, RequestCallback callback) {
        // Fetches the whole blacklist and searches it, so the cost grows with the list's length.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                boolean found = false;
                for (V2TIMFriendInfo info : list) {
                    // The entry's id is the receiver of equals, so a null userID argument matches
                    // nothing instead of throwing.
                    if (info.getUserID().equals(userID)) {
                        found = true;
                        break;
                    }
                }
                // For example, blacklist [a, b] with userID b answers true, and an empty blacklist
                // answers false.
                PushMessageHelper2.notifySuccess(callback, found);
            }

            @Override
            public void onError(int code, String desc) {
                PushMessageHelper2.notifyError(callback, code, desc);
            }
        });
    }

    /** The conversation as the conversation list shows it, or null when it can't be shown. */
    public void getConversation(String conversationID, RequestCallback callback) {
        V2TIMManager.getConversationManager().getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                // Reuses the conversation list's conversion, so the details screen gets the same
                // ConversationInfo the list would show.
                ConversationRepository.buildConversations(Collections.singletonList(conversation), new RequestCallback() {
                    @Override
                    public void onSuccess(Object list) {
                        List infos = (List) list;
                        // The conversion can leave out a conversation it cannot show. The
                        // resulting empty list is answered as null, not as an error.
                        PushMessageHelper2.notifySuccess(callback, infos.isEmpty() ? null : (ConversationInfo) infos.get(0));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        PushMessageHelper2.notifyError(callback, code, desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                PushMessageHelper2.notifyError(callback, code, desc);
            }
        });
    }
}
