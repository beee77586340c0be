package app.chat;

import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.ChatInfo;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import app.im.callback.RequestCallback;
import app.listener.CallbackDispatcher;
import app.util.conv.PushMessageHelper2;
import app.im.ChatListSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for a one-to-one chat. It pages history and tracks read receipts for the peer in
 * chatInfo.
 */
public final class ChatPresenter extends BaseChatPresenter {
    public ChatInfo chatInfo;
    public ChatListener listener;
    // Display settings the chat screen gives the presenter: a group chat, sender names, read receipts.
    public boolean isGroupChat;
    public boolean showNickname;
    public boolean showReadReceipt;

    @Override
    public void release() {
        super.release();
        chatInfo = null;
    }

    public ChatPresenter() {
        // Clears inherited state before the adapter and manager are built.
        release();
        adapter = new MessageStore(15);
        messageManager = new ChatListSorter(6);
        // Registers for login-level events, which arrive through the overridden callbacks below.
        ImLoginHelper.addListener(this);
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public void onFetchResult(int requestId, MessageInfo lastMsg, RequestCallback callback) {
        if (isNotReady())
            return;
        // Only one fetch runs at a time. The flag is set before any request starts.
        if (loading)
            return;

        loading = true;
        String userId = chatInfo.getId();
        if (requestId != 0) {
            fetchMessages(requestId, lastMsg, callback, userId);
            return;
        }

        // paused is true when the last page was full, so older history may remain.
        if (paused) {
            // With no anchor message, loading starts from the newest message, so adapter state and
            // blocked are reset first.
            if (lastMsg == null) {
                this.adapter.clear();
                blocked = false;
            }
            MessageListCallback listCallback = new MessageListCallback(this, requestId, callback, 0);
            // loads the next page of 20 messages older than lastMsg
            V2TIMMessage lastV2Msg = lastMsg != null ? lastMsg.getV2TIMMessage() : null;
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, lastV2Msg, new ImValueCallback(listCallback, 1));
        } else {
            // With no more history, loading is released at once and the header time is hidden
            // once, refreshing row 0.
            loading = false;
            MessageAdapter messageAdapter = (MessageAdapter) this.adapter.adapter;
            if (messageAdapter != null && messageAdapter.showHeaderTime) {
                messageAdapter.showHeaderTime = false;
                messageAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void loadMessages(String id) {
        String conversationId = PushMessageHelper2.toConversationId(id, false);
        // Clears the unread count of the C2C conversation for this id.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0L, 0L, new CallbackDispatcher(messageManager, 9));
    }

    @Override
    public void onC2CReadReceipt(List<V2TIMMessageReceipt> receipts) {
        if (isNotReady())
            return;
        // get(0) below needs at least one receipt.
        if (receipts.isEmpty())
            return;

        // Starting from the first receipt, keeps the newest one from the current peer.
        V2TIMMessageReceipt lastReceipt = receipts.get(0);
        for (V2TIMMessageReceipt receipt : receipts) {
            if (TextUtils.equals(receipt.getUserID(), chatInfo.getId()) && lastReceipt.getTimestamp() < receipt.getTimestamp()) {
                lastReceipt = receipt;
            }
        }
        MessageStore adapter2 = adapter;
        for (int i = 0; i < ((ArrayList) adapter2.messages).size(); ++i) {
            MessageInfo messageInfo = (MessageInfo) ((ArrayList) adapter2.messages).get(i);
            // Messages newer than the receipt are unread. Older ones are marked read, and their
            // row is refreshed only when the flag changes.
            if (messageInfo.getMsgTime() > lastReceipt.getTimestamp()) {
                messageInfo.setPeerRead(false);
            } else if (!messageInfo.isPeerRead()) {
                messageInfo.setPeerRead(true);
                adapter2.notifyChanged(4, i);
            }
        }
    }

    @Override
    public void onFriendNameChanged(String identify, String remark) {
        if (isNotReady())
            return;

        if (TextUtils.equals(identify, chatInfo.getId())) {
            if (listener != null)
                listener.onFriendNameChanged(remark);
        }
    }

    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        if (isNotReady())
            return;
        if (listener != null)
            listener.onTotalUnreadMessageCount(totalUnreadCount);
    }

    @Override
    public void onMessageSent() {
        if (isNotReady())
            return;
        if (listener != null)
            listener.sendMessageSuccess();
    }
}
