/*
 * Fallback holder that reuses the text message layout to show a fixed "unsupported message type"
 * text. A tap on the content container goes to a click listener built with code 7.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

public class MessageTypeNoHolder extends MessageContentHolder {

    public TextView textView;

    public MessageTypeNoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public final void initViews() {
        // The same text view id as in the text holder, found inside the shared text layout.
        textView = contentView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public final void bindMessage(int position, final MessageInfo bean) {
        textView.setText("暂不支持的消息类型");
        com.flyjingfish.openimagefulllib.ClickActionListener clickActionListener = new com.flyjingfish.openimagefulllib.ClickActionListener(this, 7);
        contentContainer.setOnClickListener(clickActionListener);
    }
}
