/*
 * Drives the selectable text of a reply message through the SelectionPopup callbacks. A finished
 * selection is saved on the reply bean and reported with onTextSelected, and links go to
 * onTextLinkClick. A tap is forwarded as a message click in select mode; otherwise it counts
 * toward a double tap that opens the reply text in TextMessageDetailsActivity, using the static
 * lastTapInfo here together with MessageReplyHolder.lastTapTime.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.content.Context;
import android.widget.TextView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.ui.im.TextMessageDetailsActivity;

import app.chat.SelectionPopup;
import app.im.callback.MessageActionListener;

public final class MessageReplyTextCallback implements SelectionPopup {
    public final MessageInfo info;
    public final MessageReplyBean messageBean;
    public final MessageReplyHolder messageReplyHolder;
    public final int position;

    // message that received the previous tap, paired with MessageReplyHolder.lastTapTime
    private static MessageInfo lastTapInfo;

    public MessageReplyTextCallback(MessageReplyHolder messageReplyHolder, int position, MessageInfo messageInfo, MessageReplyBean messageReplyBean) {
        this.messageReplyHolder = messageReplyHolder;
        this.position = position;
        this.info = messageInfo;
        this.messageBean = messageReplyBean;
    }

    @Override
    public final boolean canSelect() {
        // Returns false while the holder is in select mode, so no text can be selected then.
        return !this.messageReplyHolder.isSelectMode;
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onLinkClick(String link) {
        MessageReplyHolder messageReplyHolder = this.messageReplyHolder;
        MessageActionListener messageActionListener = messageReplyHolder.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextLinkClick(messageReplyHolder.contentContainer, link);
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelectText(String text) {
        String selectText = text.toString();
        MessageReplyHolder messageReplyHolder = this.messageReplyHolder;
        MessageReplyBean messageReplyBean = this.messageBean;
        // The selection is stored on the bean before the listener is notified, so it is already in
        // place when onTextSelected runs.
        messageReplyBean.setSelectText(selectText);
        MessageActionListener messageActionListener = messageReplyHolder.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextSelected(messageReplyHolder.contentContainer, this.position, this.info);
        }
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onTextClick(TextView textView) {
        MessageReplyHolder messageReplyHolder = this.messageReplyHolder;
        // In select mode a tap is reported as onMessageClick on the text view and never counts
        // toward a double tap.
        if (messageReplyHolder.isSelectMode) {
            MessageActionListener messageActionListener = messageReplyHolder.itemClickListener;
            if (messageActionListener == null) {
                return;
            }
            messageActionListener.onMessageClick(textView, this.position, this.info);
            return;
        }
        // Outside select mode, taps on a revoked message are ignored.
        if (messageReplyHolder.isRevoked) {
            return;
        }
        // a second tap within 500 ms opens the full text
        if (lastTapInfo != this.info || System.currentTimeMillis() - MessageReplyHolder.lastTapTime > 500) {
            // lastTapTime is static, so it is shared by every reply holder; the tapped message is
            // kept alongside it so only two taps on the same message open the text.
            MessageReplyHolder.lastTapTime = System.currentTimeMillis();
            // Messages are compared by reference, so both taps must land on the same message
            // object to pair.
            lastTapInfo = this.info;
            return;
        }
        // Example: taps at 1000 and 1400 ms differ by 400, which is not over 500, so the second
        // tap opens the details; at 1600 the gap of 600 would start a new pair. Clearing
        // lastTapInfo makes a third quick tap start a new pair.
        lastTapInfo = null;
        TextMessageDetailsActivity.Companion companion = TextMessageDetailsActivity.Companion;
        Context context = messageReplyHolder.context;
        String text = this.messageBean.getText();
        companion.launch(context, text);
    }

    @Override
    public final void onReset() {
    }
}
