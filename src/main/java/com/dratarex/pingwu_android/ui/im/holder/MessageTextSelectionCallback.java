/*
 * Handles selection and taps on a text message's content through SelectionPopup. Selection is
 * allowed only outside select mode, and the chosen text is saved on the text bean and announced
 * with onTextSelected. Links are passed to onTextLinkClick. A tap either becomes a message click
 * in select mode or counts toward a double tap that opens the full text, using the static
 * lastTapInfo paired with MessageTextHolder.lastTapTime.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.content.Context;
import android.widget.TextView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.ui.im.TextMessageDetailsActivity;

import app.chat.SelectionPopup;
import app.im.callback.MessageActionListener;

public final class MessageTextSelectionCallback implements SelectionPopup {
    public final MessageInfo info;
    public final MessageTextBean messageBean;
    public final MessageTextHolder messageTextHolder;
    public final int position;

    // message that received the previous tap, paired with MessageTextHolder.lastTapTime
    private static MessageInfo lastTapInfo;

    public MessageTextSelectionCallback(MessageTextHolder messageTextHolder, int position, MessageInfo messageInfo, MessageTextBean messageTextBean) {
        this.messageTextHolder = messageTextHolder;
        this.position = position;
        this.info = messageInfo;
        this.messageBean = messageTextBean;
    }

    @Override
    public final boolean canSelect() {
        // Text selection is blocked while the holder is in select mode.
        return !this.messageTextHolder.isSelectMode;
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onLinkClick(String link) {
        MessageTextHolder messageTextHolder = this.messageTextHolder;
        MessageActionListener messageActionListener = messageTextHolder.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextLinkClick(messageTextHolder.contentContainer, link);
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelectText(String text) {
        String selectText = text.toString();
        MessageTextHolder messageTextHolder = this.messageTextHolder;
        MessageTextBean messageTextBean = this.messageBean;
        // Saved on the bean first so the selected text is available by the time onTextSelected is
        // called.
        messageTextBean.setSelectText(selectText);
        MessageActionListener messageActionListener = messageTextHolder.itemClickListener;
        if (messageActionListener != null) {
            messageActionListener.onTextSelected(messageTextHolder.contentContainer, this.position, this.info);
        }
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onTextClick(TextView textView) {
        MessageTextHolder messageTextHolder = this.messageTextHolder;
        // Select mode turns a tap into onMessageClick on the text view, and the double-tap state
        // is left untouched.
        if (messageTextHolder.isSelectMode) {
            MessageActionListener messageActionListener = messageTextHolder.itemClickListener;
            if (messageActionListener == null) {
                return;
            }
            messageActionListener.onMessageClick(textView, this.position, this.info);
            return;
        }
        // A revoked message ignores taps when not in select mode.
        if (messageTextHolder.isRevoked) {
            return;
        }
        // a second tap within 500 ms opens the full text
        if (lastTapInfo != this.info || System.currentTimeMillis() - MessageTextHolder.lastTapTime > 500) {
            // lastTapTime is static and shared by all text holders; the tapped message is kept
            // alongside it so only two taps on the same message open the text.
            MessageTextHolder.lastTapTime = System.currentTimeMillis();
            // The stored message is compared with != by reference, so only the same message object
            // pairs with this tap.
            lastTapInfo = this.info;
            return;
        }
        // Example: if the first tap is stored at 2000 ms and the second comes at 2300, the gap of
        // 300 is within 500 and the details open; a tap at 2600 would instead restart the pair.
        // Resetting lastTapInfo stops a third quick tap from reopening the text.
        lastTapInfo = null;
        TextMessageDetailsActivity.Companion companion = TextMessageDetailsActivity.Companion;
        Context context = messageTextHolder.context;
        String text = this.messageBean.getText();
        companion.launch(context, text);
    }

    @Override
    public final void onReset() {
    }
}
