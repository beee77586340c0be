/*
 * A V2TIM callback for inserting a message into local storage. On success it answers callback with
 * the MessageInfo it was built with, so the caller gets back its own item. Errors go to callback
 * unchanged through PushMessageHelper2.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Result of inserting info into local storage (kind 0 one-to-one, 1 group), passed on to callback
 * with the inserted item.
 */
public final class CastSessionState implements V2TIMValueCallback<V2TIMMessage> {
    public final MessageInfo info;
    public final RequestCallback callback;
    public final int kind;

    public CastSessionState(MessageInfo info, RequestCallback callback, int kind) {
        this.info = info;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(V2TIMMessage message) {
        // The V2TIMMessage the SDK returns is ignored; the caller receives info.
        PushMessageHelper2.notifySuccess(callback, info);
    }

    @Override
    public void onError(int code, String desc) {
        PushMessageHelper2.notifyError(callback, code, desc);
    }
}
