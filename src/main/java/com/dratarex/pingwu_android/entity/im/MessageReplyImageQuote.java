/*
 * Reply quote for images, shown with ImageReplyQuoteView; onProcessReplyQuoteBean takes nothing
 * from the quoted message.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.ImageReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;

public class MessageReplyImageQuote extends MessageReplyQuote {

    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return ImageReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {

    }
}
