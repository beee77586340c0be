/*
 * Reply quote for videos, shown with VideoReplyQuoteView; onProcessReplyQuoteBean takes nothing
 * from the quoted message.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.VideoReplyQuoteView;

public class MessageReplyVideoQuote extends MessageReplyQuote {

    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return VideoReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {

    }
}
