package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.ui.click.MessageClickListener;

/**
 * A call record in the chat: shows the message's summary text; a tap on the bubble goes to the
 * item listener's onRecallClick (through MessageClickListener, kind 2) to call back.
 */
public class MessageCallingHolder extends MessageContentHolder {
    public TextView callingText;

    public MessageCallingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_calling;
    }

    @Override
    public void initViews() {
        callingText = contentView.findViewById(R.id.calling_text);
    }

    @Override
    public void bindMessage(int position, MessageInfo msg) {
        callingText.setText(msg.getExtra());
        contentContainer.setOnClickListener(new MessageClickListener(this, position, 2, msg));
    }
}
