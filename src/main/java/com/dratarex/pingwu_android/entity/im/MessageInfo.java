/*
 * Wraps one Tencent IM V2TIMMessage as a chat list item and is the base class for each message
 * kind. setV2TIMMessage stores the SDK message and fills shared fields (ID, group flag, read and
 * risk flags, status) through setCommonAttribute. It then calls the subclass's onProcessMessage to
 * fill the data for that kind. Most getters read from the stored message and fall back to empty
 * strings, zero or the login user when none is attached.
 */
package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.dratarex.pingwu_android.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class MessageInfo implements Serializable, OpenImageUrl {

    /**
     * Revoke and local-import status codes sit in a hex range apart from the small status codes
     * declared below, so they never clash in the status field.
     */
    public static final int MSG_STATUS_REVOKE = 0x113 ;
    public static final int MSG_STATUS_LOCAL_IMPORTED = 0x114 ;
    public static final int MSG_STATUS_LOCAL_REVOKED = 0x115 ;

    /**
     * Values for messageGroupReadState; each item starts as UNKNOWN until setMessageGroupReadState
     * is called.
     */
    public static final int MSG_GROUP_READ_STATUS_UNKNOWN = 0;
    public static final int MSG_GROUP_READ_STATUS = 1;
    public static final int MSG_GROUP_UNREAD_STATUS = 2;

    /**
     * Distinct view holder codes that a subclass passes to setViewHolderType, such as
     * VIEW_TYPE_LOCATION in MessageLocationBean.
     */
    public static final int VIEW_TYPE_TEXT = 0x10;
    public static final int VIEW_TYPE_IMAGE = 0x20 ;
    public static final int VIEW_TYPE_VIDEO = 0x40 ;
    public static final int VIEW_TYPE_AUDIO = 0x30 ;
    public static final int VIEW_TYPE_FILE = 0x50 ;
    public static final int VIEW_TYPE_LOCATION = 0x60 ;
    public static final int VIEW_TYPE_CUSTOM_FACE = 0x70 ;
    public static final int VIEW_TYPE_TIPS = 0x100 ;
    public static final int VIEW_TYPE_MERGE = 0x90;
    public static final int VIEW_TYPE_REPLY = 0x91;
    public static final int VIEW_TYPE_CUSTOM_CREATOR = 0x87;
    public static final int VIEW_TYPE_CUSTOM_CALLING = 0x88;
    /**
     * Fallback time in seconds, set to the wall clock whenever setCommonAttribute runs.
     */
    private long msgTime;
    private String id;

    /**
     * status starts at NORMAL (0), and setCommonAttribute maps the SDK send states of own messages
     * onto these codes.
     */
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DOWNLOADING = 4;
    public static final int MSG_STATUS_UN_DOWNLOAD = 5;
    public static final int MSG_STATUS_DOWNLOADED = 6;

    private boolean isGroup;
    private int status = 0;

    private boolean isPeerRead;
    private boolean hasRiskContent = false;
    private String extra;
    private int downloadStatus;

    // 以下变量针对消息ViewBean 例如，消息类型
    private int viewHolderType;
    /**
     * May be null; the getters then return defaults, and isSelf reports true.
     */
    private V2TIMMessage v2TIMMessage;

    private int messageGroupReadState = MSG_GROUP_READ_STATUS_UNKNOWN;

    public String getExtra() {
        return extra;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public int getMessageGroupReadState() {
        return messageGroupReadState;
    }

    public boolean hasRiskContent() {
        return hasRiskContent;
    }

    public boolean isGroup() {
        return isGroup;
    }

    /**
     * When the SDK sender is null or empty this returns the logged-in user, which matches isSelf
     * defaulting to true.
     */
    public String getSenderId() {
        String sender = v2TIMMessage != null ? v2TIMMessage.getSender() : null;
        if (TextUtils.isEmpty(sender)) {
            return V2TIMManager.getInstance().getLoginUser();
        }
        return sender;
    }


    public String getGroupId() {
        return v2TIMMessage != null ? v2TIMMessage.getGroupID() : "";
    }

    public String getUserId() {
        return v2TIMMessage != null ? v2TIMMessage.getUserID() : "";
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    public boolean isSelf() {
        return v2TIMMessage != null ? v2TIMMessage.isSelf() : true;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPeerRead(boolean peerRead) {
        isPeerRead = peerRead;
    }

    public void setMessageGroupReadState(int messageGroupReadState) {
        this.messageGroupReadState = messageGroupReadState;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHasRiskContent(boolean hasRiskContent) {
        this.hasRiskContent = hasRiskContent;
    }

    /**
     * Returns the first non-empty value of name card, friend remark, nickname and sender ID. For
     * example, an empty name card and a remark of "Bob" gives "Bob".
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(getNameCard())) {
            return getNameCard();
        } else if (!TextUtils.isEmpty(getFriendRemark())) {
            return getFriendRemark();
        } else if (!TextUtils.isEmpty(getNickName())) {
            return getNickName();
        } else {
            return getSenderId();
        }
    }

    public String getNickName() {
        return v2TIMMessage != null ? v2TIMMessage.getNickName() : "";
    }

    public long getMsgSeq() {
        return v2TIMMessage != null ? v2TIMMessage.getSeq() : 0;
    }

    /**
     * A zero timestamp or a missing message falls back to msgTime.
     */
    public long getMsgTime() {
        if (v2TIMMessage != null) {
            long time = v2TIMMessage.getTimestamp();
            if (time != 0) {
                return time;
            }
        }
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return v2TIMMessage != null ? v2TIMMessage.getElemType() : 0;
    }

    public String getNameCard() {
        return v2TIMMessage != null ? v2TIMMessage.getNameCard() : "";
    }

    public String getFriendRemark() {
        return v2TIMMessage != null ? v2TIMMessage.getFriendRemark() : "";
    }

    public String getFaceUrl() {
        return v2TIMMessage != null ? v2TIMMessage.getFaceUrl() : "";
    }

    public void setDownloadStatus(int status) {
        downloadStatus = status;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setViewHolderType(int viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /**
     * Shared attributes are filled first and onProcessMessage runs second, so any view type or
     * extra a subclass sets overwrites the values set here.
     */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        setCommonAttribute(v2TIMMessage);
        onProcessMessage(v2TIMMessage);
    }

    /**
     * The time and message are set before the null check, so a null message still gets a time. The
     * message must also be stored before isSelf and getDisplayName read it below.
     */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        msgTime = System.currentTimeMillis()/1000;
        this.v2TIMMessage = v2TIMMessage;
        if (v2TIMMessage == null) {
            return;
        }
        id = v2TIMMessage.getMsgID();
        isGroup = !TextUtils.isEmpty(v2TIMMessage.getGroupID());
        isPeerRead = v2TIMMessage.isPeerRead();
        hasRiskContent = v2TIMMessage.hasRiskContent();
        // A locally revoked message gets MSG_STATUS_REVOKE and a tip in extra. Own messages get
        // one string, group messages get the quoted display name plus a tip, and one-to-one chats
        // get a third string.
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED){
            status = MSG_STATUS_REVOKE;
            if (isSelf()) {
                extra = StringUtils.getString(R.string.revoke_tips_you, null);
            } else {
                if (isGroup) {
                    extra = "\"" + getDisplayName() + "\"" + StringUtils.getString(R.string.revoke_tips, null);
                } else {
                    extra = StringUtils.getString(R.string.revoke_tips_other, null);
                }
            }
        } else if (isSelf()) {
            if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
                status = MSG_STATUS_SEND_FAIL;
            } else if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC){
                status = MSG_STATUS_SEND_SUCCESS;
            } else if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                status = MSG_STATUS_SENDING;
            } else if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED) {
                status = MSG_STATUS_LOCAL_IMPORTED;
            } else if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                status = MSG_STATUS_LOCAL_REVOKED;
            }
        }
    }

    /**
     * Kinds without media can return MediaType.NONE and empty URLs, as MessageLocationBean does.
     */
    @Override
    public abstract MediaType getType();

    @Override
    public abstract String getImageUrl() ;
    @Override
    public abstract String getCoverImageUrl() ;
    @Override
    public abstract String getVideoUrl() ;

    /**
     * Null by default; subclasses override this to name their MessageReplyQuote subclass.
     */
    public Class<? extends MessageReplyQuote> getReplyQuoteClass(){
        return null;
    }
}
