/*
 * Reply quote for merged messages, shown with MergeReplyQuoteView; onProcessReplyQuoteBean takes
 * nothing from the quoted message.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.MergeReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;

public class MessageReplyMergeQuote extends MessageReplyQuote {
    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return MergeReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {

    }
}
