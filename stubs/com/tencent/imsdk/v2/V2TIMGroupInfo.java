// Stand-in for the Tencent IM SDK: group profile. This backend has no groups, so none is ever filled.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * No setters exist here, so each getter gives empty text, zero or an empty map unless package code
 * sets the field, while the SDK class also offers setters.
 */
public class V2TIMGroupInfo {
    String groupID = "", groupType = "", groupName = "", notification = "", introduction = "", faceUrl = "", owner = "";
    int recvOpt, groupAddOpt, memberCount, onlineCount, role;
    long createTime, lastInfoTime, lastMessageTime, joinTime;
    Map<String, byte[]> customInfo = new HashMap<>();

    public String getGroupID() { return groupID; }
    public String getGroupType() { return groupType; }
    public String getGroupName() { return groupName; }
    public String getNotification() { return notification; }
    public String getIntroduction() { return introduction; }
    public String getFaceUrl() { return faceUrl; }
    public String getOwner() { return owner; }
    public int getRecvOpt() { return recvOpt; }
    public int getGroupAddOpt() { return groupAddOpt; }
    public int getMemberCount() { return memberCount; }
    public int getOnlineCount() { return onlineCount; }
    public int getRole() { return role; }
    public long getCreateTime() { return createTime; }
    public long getLastInfoTime() { return lastInfoTime; }
    public long getLastMessageTime() { return lastMessageTime; }
    public long getJoinTime() { return joinTime; }
    public Map<String, byte[]> getCustomInfo() { return customInfo; }
}
