/*
 * Shows a quoted text message as one line in the shared text quote layout, with emoji rendered
 * through EmojiHelper. bind acts only on a MessageReplyTextQuote and leaves the view unchanged for
 * any other quote. setForwardMode switches between the forwarded look, with the divider shown and
 * lighter text, and the normal look.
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
import com.dratarex.pingwu_android.entity.im.MessageReplyTextQuote;

import app.chat.EmojiHelper;

/**
 * 文本消息引用视图
 * 显示文本消息的引用内容
 */
public class TextReplyQuoteView extends ReplyQuoteView {
    public final LinearLayout container;
    public final View divider;
    public final TextView contentText;

    public TextReplyQuoteView(Context context) {
        super(context);
        container = findViewById(R.id.container_quote);
        divider = findViewById(R.id.view_line);
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public final void bind(MessageReplyQuote quote) {
        if (quote instanceof MessageReplyTextQuote) {
            MessageReplyTextQuote textQuote = (MessageReplyTextQuote) quote;
            String displayName = quote.getDisplayName();
            String text = textQuote.getText();
            if (TextUtils.isEmpty(text)) {
                // An empty or null text falls back to the quote's default abstract, so the line is
                // never left without content text.
                text = quote.getDefaultAbstract();
            }
            String content = text;
            if (!TextUtils.isEmpty(displayName)) {
                // With a display name the line reads name：text. With an empty name only the text
                // is shown, without the colon.
                content = displayName + "：" + text;
            }
            // The whole line, name included, goes through EmojiHelper, which sets it on
            // contentText.
            EmojiHelper.setEmojiText(contentText, content, false);
        }
    }

    @Override
    public void setForwardMode(boolean isForward) {
        if (isForward) {
            // Only this branch clears the background and padding; the normal branch leaves them as
            // they are.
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
