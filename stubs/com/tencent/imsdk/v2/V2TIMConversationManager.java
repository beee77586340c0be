// Stand-in for the Tencent IM SDK: the signed-in user's conversations as the backend replacement keeps them.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

import java.util.List;

public class V2TIMConversationManager {
    public void addConversationListener(V2TIMConversationListener listener) {
        List<V2TIMConversationListener> l = TimCore.get().conversationListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    /** One page, pinned first, then by last activity; nextSeq 0 starts from the top. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONObject d = (JSONObject) core.request("conversations", TimCore.json("nextSeq", nextSeq, "count", count));
            return new V2TIMConversationResult(TimCore.conversations(d.getJSONArray("conversations")), d.optLong("nextSeq"), d.optBoolean("finished"));
        }, callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            return V2TIMConversation.fromJson((JSONObject) core.request("conversation", TimCore.json("conversationID", conversationID)));
        }, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        change("pin", TimCore.json("conversationID", conversationID, "pinned", isPinned), callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        change("delete", TimCore.json("conversationID", conversationID), callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        change("draft", TimCore.json("conversationID", conversationID, "draftText", draftText == null ? "" : draftText), callback);
    }

    /** Marks the conversation read up to now (the timestamp and sequence arguments 0 mean "everything"). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        change("read", TimCore.json("conversationID", conversationID, "timestamp", cleanTimestamp, "seq", cleanSequence), callback);
    }

    private void change(String path, JSONObject body, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            return core.request(path, body);
        }, TimCore.plain(callback));
    }
}
