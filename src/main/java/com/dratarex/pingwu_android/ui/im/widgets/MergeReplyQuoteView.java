/*
 * A reply-quote view for a merged chat-record message. It shows one line built from the quoter's
 * display name and the record title, with emoji codes expanded by EmojiHelper. It uses the text
 * quote layout and has the same forward-mode styling switch as the image quote view.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageMergeBean;
import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;

import app.chat.EmojiHelper;

public class MergeReplyQuoteView extends ReplyQuoteView {

    public final LinearLayout container;
    public final View divider;
    public final TextView contentView;

    public MergeReplyQuoteView(Context context) {
        super(context);

        container = findViewById(R.id.container);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.content);
    }

    @Override
    public final void bind(MessageReplyQuote replyQuote) {
        MessageMergeBean mergeBean = (MessageMergeBean) replyQuote.getMessageBean();
        StringBuilder contentText = new StringBuilder();
        // The name and the chat-record marker are added only when a display name exists, and the
        // title is always appended. Name N with title T gives "N：[聊天记录]T", and no name gives just
        // "T".
        if (!TextUtils.isEmpty(replyQuote.getDisplayName())) {
            contentText.append(replyQuote.getDisplayName());
            contentText.append("：[聊天记录]");
        }
        contentText.append(mergeBean.getTitle());
        // Emoji expansion runs over the whole string, including the name.
        String content = EmojiHelper.expandEmojiText(contentText.toString());

        contentView.setText(content);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public void setForwardMode(boolean forwardMode) {
        TextView content = contentView;
        View divider = this.divider;
        // Forward mode clears the container's background and padding and shows the divider. Normal
        // mode only hides the divider and changes the text colour.
        if (forwardMode) {
            View container = this.container;
            container.setBackground(null);
            container.setPadding(0, 0, 0, 0);
            divider.setVisibility(VISIBLE);
            content.setTextColor(ContextCompat.getColor(getContext(), R.color.text_99));
        } else {
            divider.setVisibility(GONE);
            content.setTextColor(ContextCompat.getColor(getContext(), R.color._666666));
        }
    }

}
