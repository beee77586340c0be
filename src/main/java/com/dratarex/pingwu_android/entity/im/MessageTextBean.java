/*
 * Turns an IM text message into a chat list item. onProcessMessage copies the text element's
 * string into both the raw text and the selectable text, sets view holder type 16, and stores an
 * emoji-expanded copy as the extra. Replies quote it through the text quote class.
 */
package com.dratarex.pingwu_android.entity.im;

import app.chat.EmojiHelper;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 文本消息
 */
public class MessageTextBean extends MessageInfo {
    /**
     * 文本内容
     */
    private String text;
    private String selectText;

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

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return MessageReplyTextQuote.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
            // selectText starts equal to text and afterwards changes only through setSelectText.
            selectText = text;
        }
        setViewHolderType(16);
        // Runs even when there is no text element, so text may be null or keep a value set
        // earlier.
        this.setExtra(EmojiHelper.expandEmojiText(text));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public String getSelectText() {
        return selectText;
    }
}
