/*
 * Models one conversation list entry: last message and time, title, icon, unread count, pin and
 * do-not-disturb state, draft, group info and the IM SDK's V2TIMConversation. It carries no logic
 * except ordering: compareTo puts pinned entries before unpinned ones and, within each set, higher
 * orderKey first. Sorting a list of these produces that display order.
 */
package com.dratarex.pingwu_android.entity.im;

import androidx.annotation.NonNull;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {

    /**
     * Values meant for the type field, one-to-one chat versus group.
     */
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private MessageInfo lastMessage;
    private long lastMessageTime;
    private String title;
    private String iconUrl;
    private int unRead;
    private boolean isGroup;
    private String id;
    private int type;
    /**
     * The sort key inside each pin group, where a larger value sorts earlier.
     */
    private long orderKey;
    /**
     * Pinned entries sort ahead of all unpinned ones no matter their orderKey.
     */
    private boolean top;
    private boolean showDisturb;
    private String groupType;
    private String conversationId;
    private V2TIMConversation conversation;
    private String atInfoText;
    private DraftInfo draft;
    private ConversationGroupInfo groupInfo;

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }


    public boolean isShowDisturb() {
        return showDisturb;
    }

    public void setShowDisturb(boolean showDisturb) {
        this.showDisturb = showDisturb;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public ConversationGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(ConversationGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * For example, a pinned entry with orderKey 5 against an unpinned one with 9 returns -1, so
     * the pinned entry comes first. If both are unpinned, keys 5 and 9 give Long.compare(9, 5) =
     * 1, placing the 9 first. Long.compare avoids the overflow that subtracting two longs could
     * cause, and equal pin state with equal keys returns 0.
     */
    @Override
    public int compareTo(@NonNull ConversationInfo o) {

        if (isTop() && !o.isTop()){
            return -1;
        }else if (!isTop() && o.isTop()){
            return 1;
        }else {
            // Arguments are swapped on purpose to get descending order.
            return Long.compare(o.orderKey, orderKey);
        }
    }
}
