// Stand-in for the Tencent IM SDK: creating, sending and reading messages through the backend replacement.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves every call from TimCore's backend requests and its per-device local lists rather than the
 * Tencent cloud; any group target fails with ERR_GROUP_NOT_FOUND, unlike the SDK, which serves
 * group chats.
 */
public class V2TIMMessageManager {
    static final int ERR_GROUP_NOT_FOUND = 10010;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        List<V2TIMAdvancedMsgListener> l = TimCore.get().msgListeners;
        if (listener != null && !l.contains(listener)) l.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem e = new V2TIMTextElem();
        e.text = text == null ? "" : text;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, e);
    }

    /** In a one-to-one chat a mention is plain text. */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) { return createTextMessage(text); }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem e = new V2TIMCustomElem();
        e.data = data;
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, e);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMSoundElem e = new V2TIMSoundElem();
        e.path = soundPath == null ? "" : soundPath;
        e.duration = duration;
        java.io.File f = new java.io.File(e.path);
        if (f.isFile()) e.dataSize = f.length();
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, e);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath));
    }

    /**
     * compatibleText is ignored here, whereas the SDK shows it as fallback text on clients that
     * cannot display merged messages.
     */
    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList, String compatibleText) {
        if (messageList == null || messageList.isEmpty()) return null;
        V2TIMMergerElem e = new V2TIMMergerElem();
        e.title = title == null ? "" : title;
        if (abstractList != null) e.abstractList = new ArrayList<>(abstractList);
        for (V2TIMMessage m : messageList) e.messages.put(m.toJson());
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_MERGER, e);
    }

    /** A new message carrying a copy of the given message's content, for forwarding. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        if (message == null) return null;
        V2TIMMessage copy = new V2TIMMessage(message.elemType, V2TIMMessage.newElem(message.elemType));
        org.json.JSONObject o = message.toJson();
        if (copy.elem != null) copy.elem.read(o.optJSONObject("elem"));
        copy.cloudCustomData = message.cloudCustomData;
        return copy;
    }

    /** Sends to receiver (one-to-one); media files are uploaded first. Returns the message id at once. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        TimCore core = TimCore.get();
        if (message == null) {
            if (callback != null) core.post(() -> callback.onError(TimCore.ERR_INVALID_PARAMETERS, "message is null"));
            return "";
        }
        message.msgID = core.newMsgID();
        message.sender = core.loginUser;
        message.receiver = receiver == null ? "" : receiver;
        message.groupID = groupID == null ? "" : groupID;
        message.timestamp = core.serverTime();
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        message.local = false;
        core.known.put(message.msgID, message);
        core.async(() -> {
            try {
                core.requireLogin();
                // Group sends always fail here and priority is never read, whereas the SDK
                // delivers to the group and applies priority to group messages.
                if (!TextUtils.isEmpty(groupID)) throw new TimCore.ImError(ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
                if (TextUtils.isEmpty(receiver)) throw new TimCore.ImError(TimCore.ERR_INVALID_PARAMETERS, "no receiver");
                uploadMedia(message, callback);
                JSONObject d = (JSONObject) core.request("send", TimCore.json("message", message.toJson(),
                        "onlineUserOnly", onlineUserOnly, "offlinePush", offlinePushInfo == null ? null : offlinePushInfo.fields));
                message.update(d);
                return message;
            } catch (Exception e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
        }, callback);
        return message.msgID;
    }

    private void uploadMedia(V2TIMMessage m, V2TIMSendCallback<V2TIMMessage> cb) throws Exception {
        TimCore core = TimCore.get();
        if (m.elem instanceof V2TIMImageElem && ((V2TIMImageElem) m.elem).uuid.isEmpty()) {
            V2TIMImageElem e = (V2TIMImageElem) m.elem;
            JSONObject f = core.upload(e.path);
            e.uuid = f.getString("uuid");
            e.url = f.getString("url");
        } else if (m.elem instanceof V2TIMSoundElem && ((V2TIMSoundElem) m.elem).uuid.isEmpty()) {
            V2TIMSoundElem e = (V2TIMSoundElem) m.elem;
            JSONObject f = core.upload(e.path);
            e.uuid = f.getString("uuid");
            e.url = f.getString("url");
        } else if (m.elem instanceof V2TIMFileElem && ((V2TIMFileElem) m.elem).uuid.isEmpty()) {
            V2TIMFileElem e = (V2TIMFileElem) m.elem;
            JSONObject f = core.upload(e.path);
            e.uuid = f.getString("uuid");
            e.url = f.getString("url");
        } else if (m.elem instanceof V2TIMVideoElem && ((V2TIMVideoElem) m.elem).videoUUID.isEmpty()) {
            V2TIMVideoElem e = (V2TIMVideoElem) m.elem;
            JSONObject s = core.upload(e.snapshotPath);
            e.snapshotUUID = s.getString("uuid");
            e.snapshotUrl = s.getString("url");
            // Video progress is reported only at 50 after the snapshot and 100 after the video,
            // while the SDK reports finer upload progress.
            if (cb != null) core.post(() -> cb.onProgress(50));
            JSONObject v = core.upload(e.videoPath);
            e.videoUUID = v.getString("uuid");
            e.videoUrl = v.getString("url");
        } else {
            return;
        }
        if (cb != null) core.post(() -> cb.onProgress(100));
    }

    /** Older messages of a one-to-one chat, newest first, before lastMsg (or from the newest). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMMessageListGetOption o = new V2TIMMessageListGetOption();
        o.setUserID(userID);
        o.setCount(count);
        o.setLastMsg(lastMsg);
        getHistoryMessageList(o, callback);
    }

    /** getType 1 (and 3) pages older messages, newest first; 2 (and 4) pages newer ones, oldest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            if (!TextUtils.isEmpty(option.groupID)) throw new TimCore.ImError(ERR_GROUP_NOT_FOUND, "group not found: " + option.groupID);
            // Types 3 and 4 go to the backend like 1 and 2, whereas in the SDK they read only the
            // local store instead of the cloud.
            boolean older = option.getType == 1 || option.getType == 3;
            V2TIMMessage anchor = option.lastMsg;
            long anchorTime = anchor == null ? (older ? Long.MAX_VALUE : 0) : anchor.timestamp;
            long anchorSeq = anchor != null ? anchor.seq : option.lastMsgSeq;
            JSONObject d = (JSONObject) core.request("history", TimCore.json("userID", option.userID, "count", option.count,
                    "older", older, "seq", anchorSeq, "time", anchor == null ? 0 : anchor.timestamp));
            List<V2TIMMessage> list = core.messages(d.getJSONArray("messages"));
            // messages kept only on this device join in by time
            List<V2TIMMessage> local = core.localOnly.get("c2c_" + option.userID);
            if (local != null) for (V2TIMMessage m : local) {
                if (m != anchor && (older ? m.timestamp < anchorTime : m.timestamp > anchorTime)) list.add(m);
            }
            list.sort((a, b) -> older ? Long.compare(b.timestamp, a.timestamp) : Long.compare(a.timestamp, b.timestamp));
            return new ArrayList<>(list.subList(0, Math.min(option.count, list.size())));
        }, callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            List<V2TIMMessage> found = new ArrayList<>();
            JSONArray ask = new JSONArray();
            for (String id : messageIDList) {
                V2TIMMessage m = core.known.get(id);
                if (m != null && m.local) found.add(m);
                else ask.put(id);
            }
            // IDs not held as local-only messages are looked up on the backend, whereas the SDK
            // searches only its local database.
            if (ask.length() > 0) found.addAll(core.messages((JSONArray) core.request("find", TimCore.json("msgIDs", ask))));
            return found;
        }, callback);
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            core.request("revoke", TimCore.json("msgID", msg.msgID));
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            return null;
        }, TimCore.plain(callback));
    }

    /** Deletes messages for the signed-in user only: local ones from this device, others on the backend. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONArray ids = new JSONArray();
            for (V2TIMMessage m : messages) {
                if (m.local) {
                    for (List<V2TIMMessage> l : core.localOnly.values()) l.remove(m);
                } else {
                    ids.put(m.msgID);
                }
                core.known.remove(m.msgID);
                m.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
            }
            if (ids.length() > 0) core.request("deleteMessages", TimCore.json("msgIDs", ids));
            return null;
        }, TimCore.plain(callback));
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insertLocal(msg, "c2c_" + userID, userID, "", sender, callback);
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insertLocal(msg, "group_" + groupID, "", groupID, sender, callback);
    }

    private String insertLocal(V2TIMMessage msg, String key, String peer, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> cb) {
        TimCore core = TimCore.get();
        if (msg == null || core.loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (cb != null) core.post(() -> cb.onError(TimCore.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return "";
        }
        msg.msgID = core.newMsgID();
        msg.sender = sender == null ? "" : sender;
        msg.receiver = msg.sender.equals(core.loginUser) ? peer : core.loginUser;
        msg.groupID = groupID;
        msg.timestamp = core.serverTime();
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        msg.local = true;
        core.known.put(msg.msgID, msg);
        core.localOnly.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>())).add(msg);
        if (cb != null) core.post(() -> cb.onSuccess(msg));
        return msg.msgID;
    }

    /** opt: 0 receive, 1 do not receive, 2 receive without offline notification. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            return core.request("setReceiveOpt", TimCore.json("userIDs", new JSONArray(userIDList), "opt", opt));
        }, TimCore.plain(callback));
    }

    /** Clears the signed-in user's copy of a one-to-one history (the peer keeps theirs). */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            core.localOnly.remove("c2c_" + userID);
            return core.request("clearHistory", TimCore.json("userID", userID));
        }, TimCore.plain(callback));
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            JSONObject d = (JSONObject) core.request("receiveOpt", TimCore.json("userIDs", new JSONArray(userIDList)));
            List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
            for (String id : userIDList) list.add(new V2TIMReceiveMessageOptInfo(id, d.optInt(id)));
            return list;
        }, callback);
    }
}
