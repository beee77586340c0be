package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

/** The list's header row, shown only while the adapter asks for it. */
public class MessageHeaderHolder extends MessageBaseHolder {
    public boolean headerVisible;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, MessageInfo msg) {
        itemView.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
    }
}
