/*
 * Makes spans in a tips message clickable. eventType 0 reports onGroupChatAddMember and any other
 * value reports onGroupChatShare to the holder's MessageActionListener, doing nothing when the
 * listener is null. updateDrawState draws both kinds in color_3377ff without an underline.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dratarex.pingwu_android.R;

import app.im.callback.MessageActionListener;

public final class MessageTipsClickableSpan extends ClickableSpan {

    public final MessageTipsHolder holder;
    public final int eventType;
    public MessageTipsClickableSpan(MessageTipsHolder messageTipsHolder, int eventType) {
        this.eventType = eventType;
        holder = messageTipsHolder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.eventType;
        MessageTipsHolder messageTipsHolder = holder;
        // The listener is read from the holder at click time, so one set after the span was built
        // still receives the click.
        switch (type) {
            case 0: {
                MessageActionListener messageActionListener = messageTipsHolder.itemClickListener;
                if (messageActionListener == null) {
                    return;
                }
                messageActionListener.onGroupChatAddMember(view);
                return;
            }
            default: {
                MessageActionListener messageActionListener = messageTipsHolder.itemClickListener;
                if (messageActionListener == null) {
                    return;
                }
                messageActionListener.onGroupChatShare(view);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        MessageTipsHolder messageTipsHolder = holder;
        switch (this.eventType) {
            case 0:
                // super runs first because the base ClickableSpan applies the link color and
                // underline, which the following lines then override.
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(messageTipsHolder.context, R.color.color_3377ff));
                textPaint.setUnderlineText(false);
                // Only the type-0 span also clears any shadow layer on the paint; other types keep
                // it.
                textPaint.clearShadowLayer();
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(messageTipsHolder.context, R.color.color_3377ff));
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
