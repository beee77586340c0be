package com.dratarex.pingwu_android.entity.im;

/**
 * What a reply says about the message it quotes. It travels as JSON under "messageReply" in the
 * reply's cloud custom data (and in drafts); the quoted message object itself stays local.
 */
public class ReplyPreviewBean {
    private String messageID;
    private String messageAbstract;
    private String messageSender;
    private long messageTime;
    private long messageSequence;
    private int messageType;
    // Replies this app writes are version 1; readers skip higher versions.
    private int version = 1;
    private transient MessageInfo originalMessageBean;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public long getMessageSequence() {
        return messageSequence;
    }

    public void setMessageSequence(long messageSequence) {
        this.messageSequence = messageSequence;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getVersion() {
        return version;
    }

    public MessageInfo getOriginalMessageBean() {
        return originalMessageBean;
    }

    public void setOriginalMessageBean(MessageInfo originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }
}
