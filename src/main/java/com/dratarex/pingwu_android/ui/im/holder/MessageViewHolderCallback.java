/*
 * Carries a view holder, a message and an int position as a MessageUiListener. MessageVideoHolder
 * builds one on every bind with position DEFAULT_VALUE and registers it in CallbackRegistry under
 * the message id.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.widgets.MessageUiListener;

public final class MessageViewHolderCallback implements MessageUiListener {
    public final MessageInfo info;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public MessageViewHolderCallback(RecyclerView.ViewHolder holder, MessageInfo info, int position) {
        this.position = position;
        this.holder = holder;
        this.info = info;
    }
}
