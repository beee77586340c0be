package com.dratarex.pingwu_android.entity.im;

import com.flyjingfish.openimagelib.enums.MediaType;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A text reply that quotes another message. The reply's own text is its content (a text message
 * of the same V2TIMMessage); the quote is built from the preview the reply carries and, once the
 * original message has been found, from that message.
 */
public class MessageReplyBean extends MessageInfo {
    private final ReplyPreviewBean replyPreviewBean;
    private MessageTextBean contentMessageBean;
    private MessageInfo originMessageBean;
    private MessageReplyQuote replyQuoteBean;
    private String text;
    private String selectText;

    public MessageReplyBean(ReplyPreviewBean replyPreviewBean) {
        this.replyPreviewBean = replyPreviewBean;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        contentMessageBean = new MessageTextBean();
        contentMessageBean.setCommonAttribute(v2TIMMessage);
        contentMessageBean.onProcessMessage(v2TIMMessage);
        text = contentMessageBean.getText();
        selectText = text;
        setExtra(contentMessageBean.getExtra());
        setViewHolderType(VIEW_TYPE_REPLY);
        replyQuoteBean = createQuote(originMessageBean);
    }

    /**
     * The quote takes the original message's own quote form; a message type without one is quoted
     * as text, which falls back to the abstract the reply carried.
     */
    private MessageReplyQuote createQuote(MessageInfo origin) {
        MessageReplyQuote quote = null;
        Class<? extends MessageReplyQuote> quoteClass = origin != null ? origin.getReplyQuoteClass() : null;
        if (quoteClass != null) {
            try {
                quote = quoteClass.newInstance();
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        if (quote == null) {
            quote = new MessageReplyTextQuote();
        }
        if (replyPreviewBean != null) {
            quote.setMessageType(replyPreviewBean.getMessageType());
            quote.setDefaultAbstract(replyPreviewBean.getMessageAbstract());
            quote.setDefaultMsgSender(replyPreviewBean.getMessageSender());
        }
        quote.setMessageBean(origin);
        if (origin != null) {
            quote.onProcessReplyQuoteBean(origin);
        }
        return quote;
    }

    public String getOriginMsgId() {
        return replyPreviewBean != null ? replyPreviewBean.getMessageID() : null;
    }

    public MessageInfo getOriginMessageBean() {
        return originMessageBean;
    }

    public void setOriginMessageBean(MessageInfo originMessageBean) {
        this.originMessageBean = originMessageBean;
        replyQuoteBean = createQuote(originMessageBean);
    }

    public MessageReplyQuote getReplyQuoteBean() {
        return replyQuoteBean;
    }

    public MessageInfo getContentMessageBean() {
        return contentMessageBean;
    }

    public String getText() {
        return text;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyReplyQuote.class;
    }

    @Override
    public MediaType getType() {
        return MediaType.NONE;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getCoverImageUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }
}
