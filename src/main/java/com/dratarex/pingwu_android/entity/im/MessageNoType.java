/*
 * Fallback for unsupported kinds: sets one fixed placeholder as both text and extra.
 */
package com.dratarex.pingwu_android.entity.im;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageNoType extends MessageTextBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setText("暂不支持的消息类型");
        setExtra("暂不支持的消息类型");
    }
}
