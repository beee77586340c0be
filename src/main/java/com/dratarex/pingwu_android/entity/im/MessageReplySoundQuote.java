/*
 * Copies a voice message's duration into a reply's quote. SoundReplyQuoteView draws the result.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.SoundReplyQuoteView;

/**
 * Quote of a voice message: its duration in seconds.
 */
public class MessageReplySoundQuote extends MessageReplyQuote {
    private int duration;

    @Override
    public Class<? extends ReplyQuoteView> getReplyQuoteViewClass() {
        return SoundReplyQuoteView.class;
    }

    @Override
    public void onProcessReplyQuoteBean(MessageInfo messageInfo) {
        // For any other message type, duration stays 0.
        if (messageInfo instanceof MessageSoundBean) {
            duration = ((MessageSoundBean) messageInfo).getDuration();
        }
    }

    public int getDuration() {
        return duration;
    }
}
