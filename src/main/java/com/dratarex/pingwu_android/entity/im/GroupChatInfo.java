/*
 * Holds a group conversation's details for the chat layer, extending ChatInfo with group name,
 * notice, introduction, owner, counts, timestamps, custom data and a member list.
 * covertTIMGroupDetailInfo fills most fields in one pass from an SDK group info result. It also
 * keeps the SDK group object, from which isManager and isOwner later read the current user's role.
 * The mute and quit flags and the member details are not part of that conversion and change only
 * through their own setters.
 */
package com.dratarex.pingwu_android.entity.im;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GroupChatInfo 是群组类，继承自 ChatInfo。除了聊天所需要的基本数据，还会包括群组相关的一些成员以及通知信息
 */
public class GroupChatInfo extends ChatInfo {

    /**
     * Every instance is marked as a group conversation at construction, using the SDK's group
     * conversation type constant.
     */
    public GroupChatInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }

    // 为空时按群资料中的角色判断是否为管理员
    private Boolean isManager;
    /**
     * Mute flags for the current user and for the whole group, and whether the user has left the
     * group; covertTIMGroupDetailInfo never touches these, so they stay false until set
     * explicitly.
     */
    private boolean isShutUp;
    private boolean isAllShutUp;
    private boolean isGroupQuit;

    private String groupName;
    private String notification;
    private String introduction;
    private String faceUrl;
    private String ownerUserID;
    private long createTime;
    private long groupInfoTimestamp;
    private long lastMessageTimestamp;
    private int addOption;
    private String groupCustomType;
    private int memberCount;
    private long memberOnlineCount;
    private List<IMMemberInfo> memberDetails;

    private long joinTime;
    private String groupType;
    /**
     * Starts as an empty map, so getCustomInfo returns an empty map until it is replaced through
     * setCustomInfo, which covertTIMGroupDetailInfo calls with the SDK's map.
     */
    private Map<String, byte[]> customInfo = new HashMap<>();
    /**
     * Kept from the last successful conversion; isManager and isOwner read the user's role from
     * it, and both return false while it is null.
     */
    private V2TIMGroupInfo v2TIMGroupInfo;

    /**
     * Copies group details from an SDK result into this object and returns this for chaining. When
     * the result code is non-zero nothing is changed, so any values from an earlier conversion or
     * setter calls remain.
     */
    public GroupChatInfo covertTIMGroupDetailInfo(V2TIMGroupInfoResult groupInfoResult) {
        if (groupInfoResult.getResultCode() != 0) {
            return this;
        }
        setId(groupInfoResult.getGroupInfo().getGroupID());
        setGroupType(groupInfoResult.getGroupInfo().getGroupType());
        // showDisturb becomes true only when the group's receive option equals 2; any other value
        // sets it to false.
        setShowDisturb(groupInfoResult.getGroupInfo().getRecvOpt() == 2);
        setGroupName(groupInfoResult.getGroupInfo().getGroupName());
        // The group name is stored both as the group name and as ChatInfo's generic chat name, so
        // both titles match after conversion.
        setChatName(groupInfoResult.getGroupInfo().getGroupName());
        setNotification(groupInfoResult.getGroupInfo().getNotification());
        setIntroduction(groupInfoResult.getGroupInfo().getIntroduction());
        setFaceUrl(groupInfoResult.getGroupInfo().getFaceUrl());
        setOwnerUserID(groupInfoResult.getGroupInfo().getOwner());
        setCreateTime(groupInfoResult.getGroupInfo().getCreateTime());
        setAddOption(groupInfoResult.getGroupInfo().getGroupAddOpt());
        setGroupInfoTimestamp(groupInfoResult.getGroupInfo().getLastInfoTime());
        setLastMessageTimestamp(groupInfoResult.getGroupInfo().getLastMessageTime());
        setMemberCount(groupInfoResult.getGroupInfo().getMemberCount());
        setMemberOnlineCount(groupInfoResult.getGroupInfo().getOnlineCount());
        setJoinTime(groupInfoResult.getGroupInfo().getJoinTime());
        setCustomInfo(groupInfoResult.getGroupInfo().getCustomInfo());
        setV2TIMGroupInfo(groupInfoResult.getGroupInfo());
        // The custom info entry under the key "type" is decoded into groupCustomType using the
        // platform default charset; when the key is absent, groupCustomType keeps its previous
        // value.
        if (getCustomInfo().get("type") != null) {
            String type = new String(getCustomInfo().get("type"));
            setGroupCustomType(type);
        }
        return this;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    /**
     * An explicit value from setManager takes precedence. Because setManager takes a primitive
     * boolean, once it has been called the role check below is never used again for this object.
     */
    public boolean isManager() {
        if (isManager != null) return isManager;
        if (v2TIMGroupInfo == null) {
            return false;
        }
        return v2TIMGroupInfo.getRole() == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    }

    /**
     * Ownership has no override field and is decided only by the role in the stored SDK group
     * info.
     */
    public boolean isOwner() {
        if (v2TIMGroupInfo == null) {
            return false;
        }
        return v2TIMGroupInfo.getRole() == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
    }

    public boolean isShutUp() {
        return isShutUp;
    }

    public boolean isAllShutUp() {
        return isAllShutUp;
    }

    public boolean isGroupQuit() {
        return isGroupQuit;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setShutUp(boolean shutUp) {
        isShutUp = shutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        isAllShutUp = allShutUp;
    }

    public void setGroupQuit(boolean groupQuit) {
        isGroupQuit = groupQuit;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNotification() {
        return notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getOwnerUserID() {
        return ownerUserID;
    }

    public void setOwnerUserID(String ownerUserID) {
        this.ownerUserID = ownerUserID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getGroupInfoTimestamp() {
        return groupInfoTimestamp;
    }

    public void setGroupInfoTimestamp(long groupInfoTimestamp) {
        this.groupInfoTimestamp = groupInfoTimestamp;
    }

    public long getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public void setLastMessageTimestamp(long lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public int getAddOption() {
        return addOption;
    }

    public void setAddOption(int addOption) {
        this.addOption = addOption;
    }

    public String getGroupCustomType() {
        return groupCustomType;
    }

    public void setGroupCustomType(String groupCustomType) {
        this.groupCustomType = groupCustomType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getMemberOnlineCount() {
        return memberOnlineCount;
    }

    public void setMemberOnlineCount(long memberOnlineCount) {
        this.memberOnlineCount = memberOnlineCount;
    }

    public List<IMMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<IMMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public void setV2TIMGroupInfo(V2TIMGroupInfo v2TIMGroupInfo) {
        this.v2TIMGroupInfo = v2TIMGroupInfo;
    }

}
