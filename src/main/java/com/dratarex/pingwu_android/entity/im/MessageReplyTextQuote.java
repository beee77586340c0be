/*
 * Text reply quote shown with TextReplyQuoteView. onProcessReplyQuoteBean copies the text of a
 * quoted MessageTextBean, and getText returns it.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.TextReplyQuoteView;

public class MessageReplyTextQuote extends MessageReplyQuote {

    private String text;

    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        if (messageInfo instanceof MessageTextBean) {
            text = ((MessageTextBean) messageInfo).getText();
        }
    }

    public String getText(){
        return text;
    }
    public void setText(String text){
        this.text = text;
    }

}
