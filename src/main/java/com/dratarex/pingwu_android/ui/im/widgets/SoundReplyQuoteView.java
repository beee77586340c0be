/*
 * Shows a quoted voice message as one line of text in the shared text quote layout. bind fills
 * that line only for a MessageReplySoundQuote and leaves the view unchanged for any other quote.
 * setForwardMode switches between the forwarded look, with the divider shown and lighter text, and
 * the normal look.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;
import com.dratarex.pingwu_android.entity.im.MessageReplySoundQuote;

/**
 * 语音消息引用视图
 * 显示语音消息的引用，包含时长信息
 */
public class SoundReplyQuoteView extends ReplyQuoteView {
    public final LinearLayout container;
    public final View divider;
    public final TextView contentText;

    public SoundReplyQuoteView(Context context) {
        super(context);
        container = findViewById(R.id.container_quote);
        divider = findViewById(R.id.view_line);
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    public int getLayoutResourceId() {
        // Reuses the text quote layout, so the three views looked up in the constructor come from
        // it.
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public final void bind(MessageReplyQuote quote) {
        if (quote instanceof MessageReplySoundQuote) {
            MessageReplySoundQuote soundQuote = (MessageReplySoundQuote) quote;
            // The duration followed by two apostrophes, so 5 becomes 5''. Without a display name
            // only this is shown; with one, the line reads name：[语音]5''.
            String duration = soundQuote.getDuration() + "''";
            String displayName = quote.getDisplayName();
            String content = duration;
            if (!TextUtils.isEmpty(displayName)) {
                content = displayName + "：[语音]" + duration;
            }
            contentText.setText(content);
        }
    }

    @Override
    public void setForwardMode(boolean isForward) {
        if (isForward) {
            // Only this branch touches the background and padding; the normal branch leaves them
            // as they are.
            container.setBackground(null);
            container.setPadding(0, 0, 0, 0);
            divider.setVisibility(View.VISIBLE);
            contentText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_99));
        } else {
            divider.setVisibility(View.GONE);
            contentText.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
        }
    }
}
