// Stand-in for the Tencent IM SDK: a conversation as the backend keeps it for the signed-in user.
package com.tencent.imsdk.v2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID = "", userID = "", groupID = "", groupType = "", showName = "", faceUrl = "", draftText = "";
    int type = V2TIM_C2C, unreadCount, recvOpt;
    long draftTimestamp, orderKey;
    boolean pinned;
    V2TIMMessage lastMessage;
    List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    static V2TIMConversation fromJson(JSONObject o) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = o.optString("conversationID");
        c.type = o.optInt("type", V2TIM_C2C);
        c.userID = o.optString("userID");
        c.showName = o.optString("showName");
        c.faceUrl = o.optString("faceUrl");
        c.draftText = o.optString("draftText");
        c.draftTimestamp = o.optLong("draftTimestamp");
        c.unreadCount = o.optInt("unreadCount");
        c.recvOpt = o.optInt("recvOpt");
        c.orderKey = o.optLong("orderKey");
        c.pinned = o.optBoolean("pinned");
        JSONObject last = o.optJSONObject("lastMessage");
        c.lastMessage = last == null ? null : V2TIMMessage.fromJson(last);
        return c;
    }

    public String getConversationID() { return conversationID; }
    public int getType() { return type; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getGroupType() { return groupType; }
    public String getShowName() { return showName; }
    public String getFaceUrl() { return faceUrl; }
    public int getUnreadCount() { return unreadCount; }
    public int getRecvOpt() { return recvOpt; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public String getDraftText() { return draftText; }
    public long getDraftTimestamp() { return draftTimestamp; }
    public boolean isPinned() { return pinned; }
    public long getOrderKey() { return orderKey; }
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() { return groupAtInfoList; }
}
