// Stand-in for the Tencent IM SDK: one message. It travels as JSON through the backend
// replacement; the backend assigns msgID, seq and timestamp (seconds) when it accepts a send.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    String msgID = "", sender = "", receiver = "", groupID = "";
    String nickName = "", faceUrl = "", friendRemark = "", nameCard = "", cloudCustomData = "";
    long seq, timestamp;
    // a created message has no status until it is sent (sendMessage marks it sending)
    int elemType = V2TIM_ELEM_TYPE_NONE, status = 0;
    boolean peerRead, riskContent;
    V2TIMElem elem;
    /** Set when the message lives only on this device (insert*ToLocalStorage). */
    boolean local;

    V2TIMMessage() {}

    /** A message created on this device: its sender is the signed-in user. */
    V2TIMMessage(int type, V2TIMElem elem) {
        this.elemType = type;
        this.elem = elem;
        this.sender = TimCore.get().loginUser;
    }

    public String getMsgID() { return msgID; }

    public long getSeq() { return seq; }

    public long getTimestamp() { return timestamp; }

    public String getSender() { return sender; }

    /** The C2C peer: the receiver for an own message, else the sender. Empty for group messages. */
    public String getUserID() {
        if (!TextUtils.isEmpty(groupID)) return "";
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() { return groupID; }

    public boolean isSelf() { return !TextUtils.isEmpty(sender) && sender.equals(TimCore.get().loginUser); }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public String getFriendRemark() { return friendRemark; }

    /**
     * nameCard is never filled in this stub, since update does not read it, so this gives an empty
     * string; the SDK gives the sender's group name card.
     */
    public String getNameCard() { return nameCard; }

    public int getStatus() { return status; }

    public int getElemType() { return elemType; }

    public boolean isPeerRead() { return peerRead; }

    /**
     * riskContent is never set in this stub, so this is always false, whereas the SDK reports
     * messages flagged by its content moderation.
     */
    public boolean hasRiskContent() { return riskContent; }

    public String getCloudCustomData() { return cloudCustomData; }

    public void setCloudCustomData(String data) { cloudCustomData = data == null ? "" : data; }

    private <T extends V2TIMElem> T elem(int type, Class<T> c) { return elemType == type ? c.cast(elem) : null; }

    public V2TIMTextElem getTextElem() { return elem(V2TIM_ELEM_TYPE_TEXT, V2TIMTextElem.class); }
    public V2TIMCustomElem getCustomElem() { return elem(V2TIM_ELEM_TYPE_CUSTOM, V2TIMCustomElem.class); }
    public V2TIMImageElem getImageElem() { return elem(V2TIM_ELEM_TYPE_IMAGE, V2TIMImageElem.class); }
    public V2TIMSoundElem getSoundElem() { return elem(V2TIM_ELEM_TYPE_SOUND, V2TIMSoundElem.class); }
    public V2TIMVideoElem getVideoElem() { return elem(V2TIM_ELEM_TYPE_VIDEO, V2TIMVideoElem.class); }
    public V2TIMFileElem getFileElem() { return elem(V2TIM_ELEM_TYPE_FILE, V2TIMFileElem.class); }
    public V2TIMLocationElem getLocationElem() { return elem(V2TIM_ELEM_TYPE_LOCATION, V2TIMLocationElem.class); }
    public V2TIMFaceElem getFaceElem() { return elem(V2TIM_ELEM_TYPE_FACE, V2TIMFaceElem.class); }
    public V2TIMGroupTipsElem getGroupTipsElem() { return elem(V2TIM_ELEM_TYPE_GROUP_TIPS, V2TIMGroupTipsElem.class); }
    public V2TIMMergerElem getMergerElem() { return elem(V2TIM_ELEM_TYPE_MERGER, V2TIMMergerElem.class); }

    JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("msgID", msgID).put("seq", seq).put("timestamp", timestamp).put("sender", sender).put("receiver", receiver)
                    .put("groupID", groupID).put("nickName", nickName).put("faceUrl", faceUrl).put("elemType", elemType)
                    .put("status", status).put("peerRead", peerRead).put("cloudCustomData", cloudCustomData);
            JSONObject e = new JSONObject();
            if (elem != null) elem.write(e);
            o.put("elem", e);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return o;
    }

    static V2TIMMessage fromJson(JSONObject o) {
        V2TIMMessage m = new V2TIMMessage();
        m.update(o);
        return m;
    }

    /** Takes over what the backend says about this message (after a send, a receipt or a revoke). */
    void update(JSONObject o) {
        msgID = o.optString("msgID", msgID);
        seq = o.optLong("seq", seq);
        timestamp = o.optLong("timestamp", timestamp);
        sender = o.optString("sender", sender);
        receiver = o.optString("receiver", receiver);
        groupID = o.optString("groupID", groupID);
        nickName = o.optString("nickName", nickName);
        faceUrl = o.optString("faceUrl", faceUrl);
        friendRemark = o.optString("friendRemark", friendRemark);
        status = o.optInt("status", status);
        peerRead = o.optBoolean("peerRead", peerRead);
        cloudCustomData = o.optString("cloudCustomData", cloudCustomData);
        int type = o.optInt("elemType", elemType);
        JSONObject e = o.optJSONObject("elem");
        if (e != null && (elem == null || type != elemType)) {
            elemType = type;
            elem = newElem(type);
        }
        if (e != null && elem != null) elem.read(e);
    }

    static V2TIMElem newElem(int type) {
        switch (type) {
            case V2TIM_ELEM_TYPE_TEXT: return new V2TIMTextElem();
            case V2TIM_ELEM_TYPE_CUSTOM: return new V2TIMCustomElem();
            case V2TIM_ELEM_TYPE_IMAGE: return new V2TIMImageElem(null);
            case V2TIM_ELEM_TYPE_SOUND: return new V2TIMSoundElem();
            case V2TIM_ELEM_TYPE_VIDEO: return new V2TIMVideoElem(null, null, 0, null);
            case V2TIM_ELEM_TYPE_FILE: return new V2TIMFileElem();
            case V2TIM_ELEM_TYPE_LOCATION: return new V2TIMLocationElem();
            case V2TIM_ELEM_TYPE_FACE: return new V2TIMFaceElem();
            case V2TIM_ELEM_TYPE_MERGER: return new V2TIMMergerElem();
            case V2TIM_ELEM_TYPE_GROUP_TIPS: return new V2TIMGroupTipsElem();
            default: return null;
        }
    }
}
