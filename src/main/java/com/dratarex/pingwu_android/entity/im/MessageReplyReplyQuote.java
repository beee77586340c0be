/*
 * Quote of a message that is itself a reply, shown with the same text view as a text quote. The
 * text comes from the quoted MessageReplyBean's extra, and other kinds leave the text unchanged.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.TextReplyQuoteView;

/**
 * 引用别人的引用时，与引用文本一致
 */

public class MessageReplyReplyQuote extends MessageReplyTextQuote {
    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        if (messageInfo instanceof MessageReplyBean) {
            setText(messageInfo.getExtra());
        }
    }


}
