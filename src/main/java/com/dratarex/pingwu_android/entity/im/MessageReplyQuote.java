package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;

/**
 * The quoted part of a reply. With the original message at hand it holds that message
 * (messageBean) and the view class that draws it; without it only the type, abstract and sender
 * that the reply carried are known.
 */
public abstract class MessageReplyQuote {
    private MessageInfo messageBean;
    private int messageType;
    private String defaultAbstract;
    private String defaultMsgSender;

    public abstract Class<? extends ReplyQuoteView> getReplyQuoteViewClass();

    public abstract void onProcessReplyQuoteBean(MessageInfo messageInfo);

    public MessageInfo getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(MessageInfo messageBean) {
        this.messageBean = messageBean;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }

    public void setDefaultAbstract(String defaultAbstract) {
        this.defaultAbstract = defaultAbstract;
    }

    public String getDefaultMsgSender() {
        return defaultMsgSender;
    }

    public void setDefaultMsgSender(String defaultMsgSender) {
        this.defaultMsgSender = defaultMsgSender;
    }

    /**
     * The quoted message's display name, else the sender the reply carried.
     */
    public String getDisplayName() {
        if (messageBean != null && !TextUtils.isEmpty(messageBean.getDisplayName())) {
            return messageBean.getDisplayName();
        }
        return defaultMsgSender;
    }
}
