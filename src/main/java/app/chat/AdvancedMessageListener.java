/*
 * Relays IM SDK message events to every ChatEventListener in ImLoginHelper.listeners. Incoming
 * messages also raise a notification unless the user is already viewing that chat. Revocations and
 * read receipts are only forwarded.
 */
package app.chat;

import android.app.Activity;
import android.text.TextUtils;

import app.im.callback.ChatEventListener;
import com.dratarex.pingwu_android.base.AtyManager;
import com.dratarex.pingwu_android.ui.im.C2CChatActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

public final class AdvancedMessageListener extends V2TIMAdvancedMsgListener {
    public void onRecvMessageRevoked(String msgId, V2TIMUserFullInfo operateUser, String reason) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onMessageRevoked(msgId);
        }
    }

    public void onRecvNewMessage(V2TIMMessage message) {
        Activity topActivity = AtyManager.Companion.getInstance().getTopActivity();
        if (topActivity instanceof C2CChatActivity) {
            // A notification is skipped only when the top activity is a one-to-one chat whose user
            // ID equals the message's. TextUtils.equals treats two nulls as equal, so a null-ID
            // message in a null-ID chat screen is also silent.
            if (!TextUtils.equals(((C2CChatActivity) topActivity).getUserID(), message.getUserID())) {
                NotificationHelper.handleNewMessage(message);
            }
        } else {
            NotificationHelper.handleNewMessage(message);
        }
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onNewMessage(message);
        }
    }

    public void onRecvC2CReadReceipt(List receipts) {
        for (ChatEventListener listener : ImLoginHelper.listeners) {
            listener.onC2CReadReceipt(receipts);
        }
    }
}
